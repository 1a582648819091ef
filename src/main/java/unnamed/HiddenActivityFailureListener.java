/*
 * Routes a task failure to one of four static handlers on HiddenActivity, chosen by the kind given
 * at construction. Each handler receives the stored activity and the exception.
 */
package unnamed;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.OnFailureListener;

public final class HiddenActivityFailureListener implements OnFailureListener {
    public final int kind;
    public final HiddenActivity activity;

    public HiddenActivityFailureListener(HiddenActivity hiddenActivity, int i) {
        this.kind = i;
        this.activity = hiddenActivity;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        int i = this.kind;
        HiddenActivity hiddenActivity = this.activity;
        // Kinds 0, 1 and 2 each pick their own handler; any other value, negative ones included,
        // falls through to the last handler.
        switch (i) {
            case 0:
                HiddenActivity.$r8$lambda$piSmIePRzcbBAl0LmfpYTsqgRKc(hiddenActivity, exc);
                break;
            case 1:
                HiddenActivity.$r8$lambda$qMAU_l0G9_KRn_fItO3T9FPPDo4(hiddenActivity, exc);
                break;
            case 2:
                HiddenActivity.$r8$lambda$VEpGZ_lRc13jsiB_O5ww6UDWZp4(hiddenActivity, exc);
                break;
            default:
                HiddenActivity.$r8$lambda$6h_9SR8cK3MImADhkyfzalXd_1Y(hiddenActivity, exc);
                break;
        }
    }
}
