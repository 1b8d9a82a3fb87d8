// Stand-in for the ad SDK's window controller: sets and clears full screen on the attached window.
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

class WindowController {
    enum WindowMode {
        DEFAULT, FULL_SCREEN
    }

    private Window window;

    WindowController(View view) {
    }

    void attach(Window window) {
        this.window = window;
    }

    void setMode(WindowMode mode) {
        if (window == null) {
            return;
        }
        if (mode == WindowMode.FULL_SCREEN) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    void release() {
        setMode(WindowMode.DEFAULT);
        window = null;
    }
}
