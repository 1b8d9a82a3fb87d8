// Stand-in for the ad SDK's app info: the token sent with each request, one per process.
package unnamed;

import java.util.UUID;

class AppInfo {
    private static final String TOKEN = UUID.randomUUID().toString();

    static String getToken() {
        return TOKEN;
    }
}
