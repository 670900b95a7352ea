// Stand-in for org.cocos2dx.javascript.AppActivity, the activity of the app's Cocos Creator game, whose
// engine and game project are not part of this source. It runs no game: it opens, shows what it was
// started with (the intent's extras, for example the "inviteCode" of a game invite) and closes on back.
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(16);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText(describe(getIntent()));
        setContentView(text);
    }

    private static String describe(Intent intent) {
        StringBuilder out = new StringBuilder("Game");
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            List<String> keys = new ArrayList<>(extras.keySet());
            Collections.sort(keys);
            for (String key : keys) {
                out.append('\n').append(key).append(": ").append(extras.get(key));
            }
        }
        return out.toString();
    }
}
