package unnamed;

import android.support.v7.app.AppCompatActivity;

/** The app's base activity, on the support library's AppCompatActivity. */
public class BaseActivity extends AppCompatActivity {
}
