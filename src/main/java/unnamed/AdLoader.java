package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONException;

public class AdLoader {
  private static final AdThreadFactory threadFactory = new AdThreadFactory();
  private static final ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newCachedThreadPool(threadFactory);
  private final Context context;
  private final ResponseParser parser;
  private final CacheStore cache;
  private final String token;
  private AdListener listener;
  private volatile AdSession2 pendingRequest;
  private AdRequest2 request;
  private Map<String, String> requestParams;

  public AdLoader(Context context) {
    this.context = context.getApplicationContext();
    this.parser = ResponseParser.getInstance();
    this.cache = CacheStore.getInstance(this.context);
    this.token = AppInfo.getToken();
  }

  private void notifyAds(AdsResponse response) {
    if (listener != null) {
      listener.onAds(response);
    }
    cancel();
  }

  private void notifyError(AdResult error) {
    if (listener != null) {
      listener.onError(error);
    }
    cancel();
  }

  private ResponseCallback createCallback() {
    return new ResponseCallback() {
      @Override
      public void onResponse(NetworkResponse response) {
        if (response != null) {
          String str = response.getBody();
          RequestTracker.onRequestFinished(request);
          pendingRequest = null;
          handleResponse(str);
        }
      }

      @Override
      public void onFailure(Exception exception) {
        if (NetworkException.class.equals(exception.getClass())) {
          handleNetworkException((NetworkException) exception);
        } else {
          notifyError(AdResult.create(ErrorType.NETWORK_ERROR, exception.getMessage()));
        }
      }

      void handleNetworkException(NetworkException exception) {
        RequestTracker.onRequestFinished(request);
        pendingRequest = null;
        try {
          NetworkResponse networkResponse = exception.getResponse();
          if (networkResponse != null) {
            String str = networkResponse.getBody();
            AdResponse adResponse = parser.parse(str);
            if (adResponse.getType() == AdResponse.ResponseType.ERROR) {
              ErrorResponse errorResponse = (ErrorResponse) adResponse;
              String errorMessage = errorResponse.getErrorMessage();
              ErrorType errorMessageType = ErrorType.fromCode(errorResponse.getErrorCode(), ErrorType.ERROR_MESSAGE);
              if (errorMessage == null) {
                errorMessage = str;
              }
              notifyError(AdResult.create(errorMessageType, errorMessage));
              return;
            }
          }
        } catch (JSONException ignored) {
        }
        notifyError(AdResult.create(ErrorType.NETWORK_ERROR, exception.getMessage()));
      }
    };
  }

  private void handleResponse(String paramString) {
    AdResult adResult;
    try {
      AdResponse adResponse = parser.parse(paramString);
      ResponseInfo adInfo = adResponse.getAdInfo();
      if (adInfo != null) {
        cache.store(adInfo.getCacheData());
        RequestTracker.setMinRefreshInterval(adInfo.getSettings().getMinRefreshInterval(), this.request);
      }
      switch (adResponse.getType()) {
        default:
          notifyError(AdResult.create(ErrorType.UNKNOWN_RESPONSE, paramString));
          return;
        case ADS:
          AdsResponse adsResponse = (AdsResponse) adResponse;
          if (adInfo != null) {
            String str = paramString;
            if (adInfo.getSettings().isCacheEnabled()) {
              RequestTracker.cacheResponse(str, this.request);
            }
            str = null;
            if (this.requestParams != null) {
              str = this.requestParams.get("CLIENT_REQUEST_ID");
            }
            String str1 = adResponse.getNonce();
            if (!TextUtils.isEmpty(str1) && !TextUtils.isEmpty(str)) {
              // ROT13 over the embedded string
              StringBuilder stringBuilder = new StringBuilder();
              String str2 = "HlMy994PXR5MnMBK7sLzX8tE8Jrz8PMz";
              for (int i = 0; i < str2.length(); i++) {
                char c2;
                char c1 = str2.charAt(i);
                if ((c1 >= 'a' && c1 <= 'm') || (c1 >= 'A' && c1 <= 'M')) {
                  c2 = (char) (c1 + 13);
                } else if ((c1 < 'n' || c1 > 'z') && (c1 < 'N' || c1 > 'Z')) {
                  c2 = c1;
                } else {
                  c2 = (char) (c1 - 13);
                }
                stringBuilder.append(c2);
              }
              byte[] arrayOfByte = (str + str1 + stringBuilder.toString()).getBytes("iso-8859-1");
              MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
              messageDigest.update(arrayOfByte, 0, arrayOfByte.length);
              String str3 = HashUtil.toHex(messageDigest.digest());
              // A mismatching signature is only reported, the ads are still delivered
              if (!adResponse.getSignature().equals(str3)) {
                ErrorReporter.report(this.context, "network", ReportType.SIGNATURE_MISMATCH, new ErrorDetail());
              }
              arrayOfByte = (str1 + str + stringBuilder.toString()).getBytes("iso-8859-1");
              messageDigest = MessageDigest.getInstance("SHA-1");
              messageDigest.update(arrayOfByte, 0, arrayOfByte.length);
              String str4 = HashUtil.toHex(messageDigest.digest());
              ValidationRequest validationRequest = new ValidationRequest(str1, str4);
              ValidationManager.submit(validationRequest, context);
            }
            if (!TextUtils.isEmpty(adResponse.getContent()) && !TextUtils.isEmpty(str)) {
              ClickTracker clickTracker = new ClickTracker(this.context, str, adResponse.getContent());
              clickTracker.execute();
            }
          }
          notifyAds(adsResponse);
          return;
        case ERROR:
          break;
      }
      ErrorResponse errorResponse = (ErrorResponse) adResponse;
      String errorMessage = errorResponse.getErrorMessage();
      ErrorType errorMessageType = ErrorType.fromCode(errorResponse.getErrorCode(), ErrorType.ERROR_MESSAGE);
      if (errorMessage == null) {
        errorMessage = paramString;
      }
      adResult = AdResult.create(errorMessageType, errorMessage);
      notifyError(adResult);
    } catch (Exception e) {
      notifyError(AdResult.create(ErrorType.PARSER_FAILURE, e.getMessage()));
    }
  }

  public void setListener(AdListener adListener) {
    this.listener = adListener;
  }

  public void load(final AdRequest2 adRequest) {
    cancel();

    if (NetworkUtil.getConnectionType(this.context) == NetworkUtil.NetworkType.NONE) {
      this.notifyError(new AdResult(ErrorType.NETWORK_ERROR, "No network connection"));
      return;
    } else {
      this.request = adRequest;
      AdInitializer.initialize(this.context);
      if (RequestTracker.shouldThrottle(adRequest)) {
        String cachedResponse = RequestTracker.getCachedResponse(adRequest);
        if (cachedResponse != null) {
          this.handleResponse(cachedResponse);
          return;
        }

        this.notifyError(AdResult.create(ErrorType.LOAD_TOO_FREQUENTLY, null));
      } else {
        executor.submit(new Runnable() {
          @Override
          public void run() {
            SdkState.initialize(context);

            if (adRequest.getPreloadedResponse().isAvailable()) {
              try {
                adRequest.getPreloadedResponse().validate(SdkState.current);
              } catch (AdException e) {
                notifyError(AdResult.fromException(e));
                return;
              }

              handleResponse(adRequest.getPreloadedResponse().getRawResponse());
            } else {
              requestParams = adRequest.getParams();

              try {
                // Package name and installer package name, Base64 encoded
                requestParams.put("M_BANNER_KEY", new String(Base64.encode((context.getPackageName() +
                                                                                   " " +
                                                                                   context.getPackageManager().getInstallerPackageName(context.getPackageName())).getBytes(),
                                                                             2)));
              } catch (Exception ignored) {
              }

              boolean native_ad =
                      adRequest.adFormat == AdFormat.NATIVE_250 || adRequest.adFormat == AdFormat.NATIVE_UNKNOWN ||
                      adRequest.adFormat == AdFormat.NATIVE_BANNER || adRequest.adFormat == null;

              try {

                AdSession2 session = AdRequestFactory.create(context, native_ad);
                pendingRequest = session;
                session.execute(token, session.getParamEncoder().encode(requestParams), createCallback());
              } catch (Exception e) {
                notifyError(AdResult.create(ErrorType.AD_REQUEST_FAILED, e.getMessage()));
              }

            }
          }
        });
      }
    }
  }

  public void cancel() {
    AdSession2 session = this.pendingRequest;
    if (session != null) {
      session.cancelRead(1);
      session.cancelConnect(1);
      this.pendingRequest = null;
    }
  }

  public interface AdListener {
    void onAds(AdsResponse paramAdsResponse);

    void onError(AdResult paramAdResult);
  }
}
