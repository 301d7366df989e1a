package com.wellera.app.activity;

import android.content.Context;
import android.content.Intent;

/**
 * The sign-in screen under the name the other screens open; ButterKnife binds it through
 * SignActivity_ViewBinding.
 */
public class LoginActivity extends SignActivity {

    public static void open(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
