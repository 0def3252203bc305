/*
 * Positive-button handler for the write-settings prompt shown by SettingsClickListener. It reaches
 * the settings fragment through that listener and starts the permission request from it.
 */
package app.fontsize;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;


public final class WriteSettingsClickListener implements DialogInterface.OnClickListener {
    /**
     * Kept to reach owner.fragment, which supplies the context and receives the request result
     * under SETTINGS_PERMISSION_REQUEST.
     */
    public final SettingsClickListener owner;

    public WriteSettingsClickListener(final SettingsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // From API 23 the grant screen is opened for this package. Older versions request the
        // permission directly. Both use the fragment's request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            // The package: URI opens the settings page for this app alone rather than the full app
            // list.
            intent.setData(Uri.parse("package:" + this.owner.fragment.getActivity().getPackageName()));
            // Starting from the fragment sends the result back to the fragment's own
            // onActivityResult.
            this.owner.fragment.startActivityForResult(intent, FontSettingsFragment.SETTINGS_PERMISSION_REQUEST);
        } else {
            // SettingsClickListener only shows this prompt from API 23 up, so this branch is not
            // reached from there.
            ActivityCompat.requestPermissions(this.owner.fragment.getActivity(), new String[]{"android.permission.WRITE_SETTINGS"}, FontSettingsFragment.SETTINGS_PERMISSION_REQUEST);
        }
    }
}
