// Stand-in for the ad SDK's response parser. A body is a JSON object whose "type" is "ads" or
// "error"; any other type is an unknown response. Bad JSON throws JSONException.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

class ResponseParser {
    private static final ResponseParser INSTANCE = new ResponseParser();

    static ResponseParser getInstance() {
        return INSTANCE;
    }

    AdResponse parse(String body) throws JSONException {
        JSONObject json = new JSONObject(body);
        JSONObject settings = json.optJSONObject("settings");
        ResponseInfo info = settings == null ? null : new ResponseInfo(settings.optString("cache_data", null),
                new ResponseInfo.Settings(settings.optLong("min_refresh_interval"), settings.optBoolean("cache_enabled")));
        switch (json.optString("type")) {
            case "ads":
                return new AdsResponse(info, json.optString("nonce", null), json.optString("signature", null),
                        json.optString("content", null));
            case "error":
                return new ErrorResponse(json.optString("message", null), json.optInt("code"), info);
            default:
                return new AdResponse(AdResponse.ResponseType.UNKNOWN);
        }
    }
}
