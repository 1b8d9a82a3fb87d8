/*
 * Loads ads for one caller: load checks connectivity and throttling, then either replays a cached
 * or preloaded response or sends a request on a shared thread pool, and the parsed result goes to
 * the listener as ads or an error. handleResponse is the one place where raw bodies are parsed and
 * cached and, for ads, checked against a SHA-1 signature before a validation request and click
 * tracking start. pendingSession holds the in-flight session so that cancel can stop it, and
 * cancel also runs after every notification. request and requestParams carry the current load's
 * state into the callback.
 */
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
  /**
   * Cached pool shared by every loader; the custom factory creates threads on demand, and idle
   * ones are reused.
   */
  private static final ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newCachedThreadPool(threadFactory);
  private final Context context;
  private final ResponseParser parser;
  private final CacheStore cache;
  private final String token;
  private AdListener listener;
  /**
   * Volatile because the worker thread in load and the network callbacks write it, while cancel
   * may read it from any thread.
   */
  private volatile HttpSession pendingSession;
  private AdLoadRequest request;
  private Map<String, String> requestParams;

  public AdLoader(Context context) {
    // Keeps the application context so the loader does not hold an activity or other short-lived
    // context.
    this.context = context.getApplicationContext();
    this.parser = ResponseParser.getInstance();
    this.cache = CacheStore.getInstance(this.context);
    this.token = AppInfo.getToken();
  }

  /**
   * Each delivery is followed by cancel, which tears down any session still stored once the result
   * is out; with no listener the result is dropped.
   */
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
        // A null response produces no listener call. Otherwise the request is marked finished and
        // the session cleared before parsing, so a later cancel has nothing to abort.
        if (response != null) {
          String body = response.getBody();
          RequestTracker.onRequestFinished(request);
          pendingSession = null;
          handleResponse(body);
        }
      }

      @Override
      public void onFailure(Exception exception) {
        // Exact class comparison: only a plain NetworkException gets its error body inspected, and
        // any subclass or other exception is reported as NETWORK_ERROR with its message.
        if (NetworkException.class.equals(exception.getClass())) {
          handleNetworkException((NetworkException) exception);
        } else {
          notifyError(AdResult.create(ErrorType.NETWORK_ERROR, exception.getMessage()));
        }
      }

      void handleNetworkException(NetworkException exception) {
        RequestTracker.onRequestFinished(request);
        pendingSession = null;
        try {
          // The server's error body, if there is one, is parsed so a structured code and message
          // can replace the generic error; a JSONException or a non-error result falls through to
          // NETWORK_ERROR below.
          NetworkResponse networkResponse = exception.getResponse();
          if (networkResponse != null) {
            String body = networkResponse.getBody();
            AdResponse adResponse = parser.parse(body);
            if (adResponse.getType() == AdResponse.ResponseType.ERROR) {
              ErrorResponse errorResponse = (ErrorResponse) adResponse;
              String errorMessage = errorResponse.getErrorMessage();
              // Unknown codes fall back to ERROR_MESSAGE, and a missing message is replaced by the
              // raw body.
              ErrorType errorMessageType = ErrorType.fromCode(errorResponse.getErrorCode(), ErrorType.ERROR_MESSAGE);
              if (errorMessage == null) {
                errorMessage = body;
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

  private void handleResponse(String body) {
    try {
      AdResponse adResponse = parser.parse(body);
      ResponseInfo adInfo = adResponse.getAdInfo();
      // Cache data and the refresh interval are applied for any response type that carries info,
      // errors included, before the type is examined.
      if (adInfo != null) {
        cache.store(adInfo.getCacheData());
        RequestTracker.setMinRefreshInterval(adInfo.getSettings().getMinRefreshInterval(), this.request);
      }
      // UNKNOWN reaches default; ERROR breaks out to the error handling after the switch; ADS
      // returns after delivery.
      switch (adResponse.getType()) {
        default:
          notifyError(AdResult.create(ErrorType.UNKNOWN_RESPONSE, body));
          return;
        case ADS:
          AdsResponse adsResponse = (AdsResponse) adResponse;
          if (adInfo != null) {
            if (adInfo.getSettings().isCacheEnabled()) {
              RequestTracker.cacheResponse(body, this.request);
            }
            // The signature check and click tracking both need the client request id, and both are
            // skipped when requestParams or the id is absent.
            String clientRequestId = null;
            if (this.requestParams != null) {
              clientRequestId = this.requestParams.get("CLIENT_REQUEST_ID");
            }
            String nonce = adResponse.getNonce();
            if (!TextUtils.isEmpty(nonce) && !TextUtils.isEmpty(clientRequestId)) {
              // ROT13 over the embedded string
              StringBuilder salt = new StringBuilder();
              String encodedSalt = "HlMy994PXR5MnMBK7sLzX8tE8Jrz8PMz";
              for (int i = 0; i < encodedSalt.length(); i++) {
                char decoded;
                char c = encodedSalt.charAt(i);
                if ((c >= 'a' && c <= 'm') || (c >= 'A' && c <= 'M')) {
                  decoded = (char) (c + 13);
                } else if ((c < 'n' || c > 'z') && (c < 'N' || c > 'Z')) {
                  decoded = c;
                } else {
                  decoded = (char) (c - 13);
                }
                salt.append(decoded);
              }
              // The expected signature is the SHA-1 of client id, nonce and salt in that order,
              // turned to text by HashUtil.toHex. ISO-8859-1 gives one byte per char, and chars
              // outside it become '?'. For id "abc" and nonce "n1", the input begins "abcn1".
              byte[] digestInput = (clientRequestId + nonce + salt.toString()).getBytes("iso-8859-1");
              MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
              messageDigest.update(digestInput, 0, digestInput.length);
              String expectedSignature = HashUtil.toHex(messageDigest.digest());
              // A mismatching signature is only reported, the ads are still delivered
              if (!adResponse.getSignature().equals(expectedSignature)) {
                ErrorReporter.report(this.context, "network", ReportType.SIGNATURE_MISMATCH, new ErrorDetail());
              }
              // The validation hash uses the same parts with the nonce first, e.g. "n1abc" then
              // the salt, so it differs from the signature; it is submitted whether or not the
              // signature matched.
              digestInput = (nonce + clientRequestId + salt.toString()).getBytes("iso-8859-1");
              messageDigest = MessageDigest.getInstance("SHA-1");
              messageDigest.update(digestInput, 0, digestInput.length);
              String validationHash = HashUtil.toHex(messageDigest.digest());
              ValidationRequest validationRequest = new ValidationRequest(nonce, validationHash);
              ValidationManager.submit(validationRequest, context);
            }
            // Click tracking runs only when the response has content and the request had a client
            // id.
            if (!TextUtils.isEmpty(adResponse.getContent()) && !TextUtils.isEmpty(clientRequestId)) {
              ClickTracker clickTracker = new ClickTracker(this.context, clientRequestId, adResponse.getContent());
              clickTracker.execute();
            }
          }
          notifyAds(adsResponse);
          return;
        case ERROR:
          break;
      }
      // Reached only for ERROR; the cast needs the parser to return an ErrorResponse for that
      // type.
      ErrorResponse errorResponse = (ErrorResponse) adResponse;
      String errorMessage = errorResponse.getErrorMessage();
      ErrorType errorMessageType = ErrorType.fromCode(errorResponse.getErrorCode(), ErrorType.ERROR_MESSAGE);
      if (errorMessage == null) {
        errorMessage = body;
      }
      notifyError(AdResult.create(errorMessageType, errorMessage));
    } catch (Exception e) {
      notifyError(AdResult.create(ErrorType.PARSER_FAILURE, e.getMessage()));
    }
  }

  public void setListener(AdListener adListener) {
    this.listener = adListener;
  }

  public void load(final AdLoadRequest adRequest) {
    // Aborts any earlier in-flight session before starting a new load.
    cancel();

    if (NetworkUtil.getConnectionType(this.context) == NetworkUtil.NetworkType.NONE) {
      this.notifyError(new AdResult(ErrorType.NETWORK_ERROR, "No network connection"));
      return;
    } else {
      // Stored before the throttle check so that handleResponse on the cached path can pass it to
      // RequestTracker.
      this.request = adRequest;
      AdInitializer.initialize(this.context);
      // Throttled loads never touch the network: a cached body is replayed at once on the caller's
      // thread, and without one LOAD_TOO_FREQUENTLY is reported.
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
            // Everything below runs on a pool thread, so listener calls from this path arrive off
            // the caller's thread.
            SdkState.initialize(context);

            if (adRequest.getPreloadedResponse().isAvailable()) {
              try {
                // A preloaded response must pass validation against the current SDK state; on
                // failure the error is reported and nothing is parsed.
                adRequest.getPreloadedResponse().validate(SdkState.current);
              } catch (AdException e) {
                notifyError(AdResult.fromException(e));
                return;
              }

              handleResponse(adRequest.getPreloadedResponse().getRawResponse());
            } else {
              requestParams = adRequest.getParams();

              // Failures here are swallowed so the request still goes out without this key; a null
              // installer name is concatenated as the text "null".
              try {
                // Package name and installer package name, Base64 encoded
                requestParams.put("M_BANNER_KEY", new String(Base64.encode((context.getPackageName() +
                                                                                   " " +
                                                                                   context.getPackageManager().getInstallerPackageName(context.getPackageName())).getBytes(),
                                                                             Base64.NO_WRAP)));
              } catch (Exception ignored) {
              }

              // A null format counts as native, as do the three native formats listed.
              boolean nativeAd =
                      adRequest.adFormat == AdFormat.NATIVE_250 || adRequest.adFormat == AdFormat.NATIVE_UNKNOWN ||
                      adRequest.adFormat == AdFormat.NATIVE_BANNER || adRequest.adFormat == null;

              try {

                HttpSession session = AdRequestFactory.create(context, nativeAd);
                // Set before execute so that cancel on another thread can abort the request while
                // it runs.
                pendingSession = session;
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
    // Reads the volatile field once, so a concurrent clear between the check and the calls cannot
    // cause a NullPointerException.
    HttpSession session = this.pendingSession;
    if (session != null) {
      session.cancelRead(1);
      session.cancelConnect(1);
      this.pendingSession = null;
    }
  }

  /**
   * onError may run on the caller's thread for offline or throttled loads, and the network path
   * reports from background threads.
   */
  public interface AdListener {
    void onAds(AdsResponse response);

    void onError(AdResult error);
  }
}
