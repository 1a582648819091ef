/*
 * Opens one of three system screens chosen by mode, using a stored context: a complaints web page,
 * the app's store listing, or the app's notification settings. Each launch is wrapped so that a
 * thrown exception becomes a Failure. The first case then shows a short toast, and the other two
 * retry with a second intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class AppLinkOpener implements ClickHandler {
    /**
     * 0 opens the web page, 1 the store listing, and any other value the notification settings.
     */
    public final int mode;
    public final Context context;
    public final Bean callback;

    /**
     * This constructor always selects mode 1, the store listing.
     */
    public AppLinkOpener(Context context, Bean bean) {
        this.mode = 1;
        this.context = context;
        this.callback = bean;
    }
    public AppLinkOpener(Bean bean, Context context, int i) {
        this.mode = i;
        this.callback = bean;
        this.context = context;
    }
    @Override
    public final Object invoke() {
        Context context = this.context;
        switch (this.mode) {
            case 0:
                Unit unit = Unit.INSTANCE;
                Uri uriParse = Uri.parse("https://brewly.example/reclamaciones");
                Object obj;
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", uriParse));
                    obj = unit;
                } catch (Throwable th) {
                    obj = new Failure(th);
                }
                // Success stores Unit and a thrown launch stores a Failure wrapping the throwable;
                // exceptionOrNull tells the two apart.
                Throwable failure = ResultUtils.exceptionOrNull(obj);
                if (failure != null) {
                    Toast.makeText(context, "No se pudo abrir el enlace", Toast.LENGTH_SHORT).show();
                }
                return unit;


            case 1:
                Unit unit2 = Unit.INSTANCE;
                // The store URI is built from the running package name, so it follows whatever id
                // the app is installed under.
                Uri uriParse2 = Uri.parse("market://details?id=" + context.getPackageName());
                Object obj2;
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", uriParse2));
                    obj2 = unit2;
                } catch (Throwable th2) {
                    obj2 = new Failure(th2);
                }
                Throwable failure2 = ResultUtils.exceptionOrNull(obj2);
                if (failure2 != null) {
                    // Fall back to the store's web page when no market app is installed
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
                return unit2;


            default:
                Unit unit3 = Unit.INSTANCE;
                Intent intent2 = new Intent();
                intent2.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                // The package extra tells settings which app's notification page to open.
                intent2.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                Object obj3;
                try {
                    context.startActivity(intent2);
                    obj3 = unit3;
                } catch (Throwable th3) {
                    obj3 = new Failure(th3);
                }
                // When the notification settings screen cannot be started, the general app details
                // screen for this package opens instead.
                if (ResultUtils.exceptionOrNull(obj3) != null) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                }
                return unit3;
        }
    }
}
