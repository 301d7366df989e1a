/*
 * Serves as a short pass-through step that returns layout id 0 and works only through activity
 * results. initView either finishes at once or starts the system permission request.
 * onRequestPermissionsResult then turns the answers into one result code.
 */
package com.wellera.app.activity;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.utils.PermissionUtil;

/**
 * Asks for the permissions in the "tj.project.permission.request" extra, then finishes with
 * RESULT_REFUSED when one was refused and RESULT_OK otherwise (see BaseActivity.onActivityResult).
 */
public class PermissionActivity extends BaseActivity {

    public static final String EXTRA_PERMISSIONS = "tj.project.permission.request";
    public static final int RESULT_REFUSED = 1;
    /**
     * Only one request is ever made, so the code is not checked when the answer arrives.
     */
    private static final int REQUEST_CODE = 1;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    protected void initView() {
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // A missing extra or a false from permissionSet finishes straight away with RESULT_OK, and
        // no dialog is shown.
        if (permissions == null || !new PermissionUtil(this).permissionSet(permissions)) {
            setResult(RESULT_OK);
            finish();
        } else {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts false when the array is empty, as it is for a cancelled request, so a cancel
        // counts as refused.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            // One denial is enough to fail. For example, [GRANTED, DENIED] gives false and
            // RESULT_REFUSED.
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        setResult(granted ? RESULT_OK : RESULT_REFUSED);
        finish();
    }
}
