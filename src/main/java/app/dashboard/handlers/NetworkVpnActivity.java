/*
 * Shows a single fixed layout and overrides the back press with an empty body, so the back key
 * does not close this screen.
 */
package app.dashboard.handlers;

import android.os.Bundle;

import com.lordetix.photoontext.teluguvideomaker.R;

import androidx.appcompat.app.AppCompatActivity;

public class NetworkVpnActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_activitynetworkvpn);
    }

    @Override
    public void onBackPressed() {
    }
}
