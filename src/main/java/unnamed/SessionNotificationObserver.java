/*
 * Reacts to lifecycle events for a screen backed by RitualViewModel. On ON_RESUME, if
 * KtxHelpers.hasUser accepts the auth value, it resumes the view model. It then either continues
 * the session or, when the profile has a phone but no id and no pending phone is stored, launches
 * a ResumeSyncTask. On ON_STOP, once enough sent gifts exist, it picks the top-ranked cafe from
 * the gift history and may post a suggestion notification. The notification goes out only when the
 * stored day differs from today, and the day is recorded afterwards. The two event checks are
 * separate ifs.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.example.miprimeraappia.MainActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.ruptivo.ritu.R;

import java.util.Calendar;
import java.util.List;

public final class SessionNotificationObserver implements StateObserver {
    public final RitualViewModel viewModel;
    /**
     * Only its application context is used, for the preferences, the channels and the
     * notification.
     */
    public final Context context;

    public SessionNotificationObserver(RitualViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final void onStateChanged(StateOwner source, StateEvent event) {
        StateEvent resumeEvent = StateEvent.ON_RESUME;
        RitualViewModel viewModel = this.viewModel;
        if (event == resumeEvent) {
            // The value read from the auth instance goes to hasUser first; the uid lookup further
            // down still checks it for null.
            AuthUser fuResume = FirebaseAuth.getInstance().f;
            if (KtxHelpers.hasUser(fuResume)) {
                viewModel.onResume();
                Context viewModelContext = viewModel.context;
                // A phone left in the ritu_auth_session preferences under pending_phone by an
                // earlier step.
                String pending = viewModelContext.getSharedPreferences("ritu_auth_session", Context.MODE_PRIVATE)
                        .getString("pending_phone", null);
                // Fewer than 9 characters counts as no pending phone; an 8-character value behaves
                // like null.
                boolean hasPhone = pending != null && pending.length() >= 9;
                boolean hasContact = KtxHelpers.isPresent(viewModel.getState().profile.phone);
                // The sync path needs both no pending phone and a profile phone. Every other
                // combination goes to continueSession, including a pending phone of 9 or more
                // characters or an empty profile phone.
                if (!hasPhone && hasContact) {
                    // re-sync data when the stored profile has no id yet
                    if (TextHelpers.isBlank(viewModel.getState().profile.id)) {
                        // The task starts only when a non-blank uid is available; otherwise
                        // nothing more happens on this resume.
                        String ciId = fuResume != null ? KtxHelpers.uidOf(fuResume) : null;
                        if (ciId != null && !TextHelpers.isBlank(ciId)) {
                            CoroutineLauncher.launch(KtxHelpers.scopeOf(viewModel), null, new ResumeSyncTask(viewModel, null, 2), 3);
                        }
                    }
                } else {
                    viewModel.continueSession();
                }
            }
        }
        if (event == StateEvent.ON_STOP) {
            Context appContext = this.context.getApplicationContext();
            List sentGifts = viewModel.getState().sentGifts;
            List receivedGifts = viewModel.getReceivedGifts();
            List recentGifts = viewModel.getState().recentGifts;
            // Fewer than 3 counted visits among the sent gifts means no suggestion is considered
            // at all.
            if (ColorFactory.visitCount(sentGifts) >= 3) {
                // Only the top-ranked cafe from the merged history is used; an empty ranking
                // yields null and the stop handling ends.
                ValuePair candidate = (ValuePair) ListHelpers.firstOrNull(
                        ColorFactory.rankCafes(ColorFactory.mergeHistory(sentGifts, receivedGifts), receivedGifts, sentGifts, recentGifts));
                if (candidate != null) {
                    CafeItem cafe = (CafeItem) candidate.first;
                    CafeScore per = (CafeScore) candidate.second;
                    int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                    // The morning window is 7 to 11:59 and the afternoon window 14 to 17:59. Hours
                    // 11 and 14 qualify; 12, 13 and 18 do not.
                    boolean timeWindow = (7 <= hour && hour < 12) || (14 <= hour && hour < 18);
                    // Outside those hours a suggestion still goes out when there are at least 6
                    // visits and an Americano match.
                    boolean hasBrand = ColorFactory.visitCount(sentGifts) >= 6 &&
                        ColorFactory.matchProduct(sentGifts, receivedGifts, "Americano").matched;
                    if (timeWindow || hasBrand) {
                        Calendar cal = Calendar.getInstance();
                        // The year joined with the day of year gives a key that changes once per
                        // calendar day, so comparing it with last_day limits suggestions to one a
                        // day.
                        String dayKey = cal.get(Calendar.YEAR) + "-" + cal.get(Calendar.DAY_OF_YEAR);
                        SharedPreferences prefs = appContext.getSharedPreferences(
                            "ritu_sense_notif", Context.MODE_PRIVATE);
                        if (!BooleanUtil.areEqual(prefs.getString("last_day", null), dayKey)) {
                                String cafeId = cafe.id;
                                String cafeName = cafe.name;
                                Integer percent = per.percent;
                                // Channels exist only from API 26. Creating a channel that already
                                // exists updates only its name and description, so doing it on
                                // every post is fine.
                                if (Build.VERSION.SDK_INT >= 26) {
                                    NotificationManager nm = (NotificationManager)
                                        appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                                    ChannelHelpers.prepare();
                                    NotificationChannel ordersChannel = ChannelHelpers.ordersChannel(
                                        appContext.getString(R.string.notif_channel_orders));
                                    ordersChannel.setDescription(appContext.getString(R.string.notif_channel_orders_desc));
                                    nm.createNotificationChannel(ordersChannel);
                                    ChannelHelpers.prepare();
                                    NotificationChannel suggestionsChannel = ChannelHelpers.suggestionsChannel(
                                        appContext.getString(R.string.notif_channel_suggestions));
                                    suggestionsChannel.setDescription(appContext.getString(R.string.notif_channel_suggestions_desc));
                                    nm.createNotificationChannel(suggestionsChannel);
                                }
                                Intent intent = new Intent(appContext, MainActivity.class);
                                // NEW_TASK is needed to start an activity from a non-activity
                                // context; CLEAR_TOP brings an existing MainActivity forward
                                // carrying the cafe_id extra.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("cafe_id", cafeId);
                                // Request code 2003 with FLAG_UPDATE_CURRENT makes each later
                                // suggestion replace this PendingIntent's extras; FLAG_IMMUTABLE
                                // is required on newer Android versions.
                                PendingIntent pi = PendingIntent.getActivity(
                                    appContext, 2003, intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                // The body is the cafe name, a middle dot, then the percent; a
                                // percent of 80 gives the name followed by " · 80%".
                                String body = cafeName.concat(" \u00b7 " + percent + "%");
                                NotificationBuilder builder = new NotificationBuilder(appContext, "ritu_suggestions");
                                builder.notification.icon = R.drawable.ic_launcher_foreground;
                                builder.contentTitle = NotificationBuilder.limitCharSequence(appContext.getString(R.string.notif_sense_title));
                                // The same body serves as the collapsed text and as the expanded
                                // big-text style.
                                builder.contentText = NotificationBuilder.limitCharSequence(body);
                                ExpandedTextStyle style = new ExpandedTextStyle();
                                style.bigText = NotificationBuilder.limitCharSequence(body);
                                builder.setStyle(style);
                                builder.priority = 0;
                                builder.setAutoCancel(true);
                                builder.contentIntent = pi;
                                // Posting under id 2003 means a new suggestion replaces one still
                                // shown.
                                Notification notification = builder.build();
                                ((NotificationManager)
                                    appContext.getSystemService(Context.NOTIFICATION_SERVICE)).notify(2003, notification);
                            // The day is recorded only after a post, so days without a qualifying
                            // hour or cafe leave last_day unchanged.
                            prefs.edit().putString("last_day", dayKey).apply();
                        }
                    }
                }
            }
        }
    }
}
