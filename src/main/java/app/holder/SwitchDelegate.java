/*
 * Routes many unrelated framework callbacks through one class: the kind field selects the behavior
 * in each method that switches on it, and target holds the object that behavior acts on, cast to
 * whatever type that branch expects. Methods that do not switch on kind cast target to one fixed
 * type, so a SwitchDelegate is only usable for the interfaces whose cast matches the target it was
 * built with; a mismatch fails with ClassCastException at call time, not at construction. The
 * menu-selection path also builds a kind-22 instance around the consent information, whose
 * onConsentInfoUpdateSuccess later clears the retry flag set just before the consent request runs.
 * The extra constructors fix kind to 9, 14 or 24 and build target themselves.
 */
package app.holder;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import toolbar.ActionMenuView;
import androidx.appcompat.widget.AppCompatImageButton;
import toolbar.Toolbar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;
import androidx.core.os.HandlerCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import app.review.InAppReview;
import ads.AdFlagRegistry;
import ads.AdFlagSwitch;
import ads.AdFormat;
import ads.AdRequest;
import ads.AsyncHandlerOwner;
import ads.OverlayEvent;
import ads.OverlayEventReporter;
import ads.QueryInfoGenerator;
import gms.AnyClient;
import gms.BaseProxy;
import gms.ClientTelemetryServiceProxy;
import gms.GmsClient;
import gms.RemoteCall;
import gms.TelemetryData;
import gms.TelemetryServiceClient;
import appbar.AppBarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.garlelor.base.activity.LanguageActivity;
import com.garlelor.base.activity.PrivacyActivity;
import com.garlelor.base.activity.SuggestActivity;
import com.garlelor.bestscore.MainActivity;
import com.garlelor.bestscore.R;
import com.garlelor.bestscore.activity.HistoryActivity;
import com.garlelor.bestscore.activity.SortActivity;

import app.ads.AdFlags;
import app.dialog.BottomModeDialog;
import app.dialog.ConfirmDialog;
import app.dialog.InputDialog;
import app.dialog.ShareDialog;
import app.executor.AdExecutors;
import app.listener.TextEventHandler;
import app.model.ConsentViewModel;
import app.res2.StringRes;
import app.review.ReviewFlowListener;
import main.NavigationListener;
import app.sort.SortPanel;
import app.sort.NumberLocaleRestartListener;
import app.splash.DialogActionListener;
import app.ui2.ConsentCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import services.SdkTask;

public class SwitchDelegate implements MenuItemHoverListener, MenuBuilder.Callback, viewcompat.StyleExtractor, AccessibilityViewCommand, profileinstaller.DiagnosticsCallback, RemoteCall, services.Factory, services.OnConsentInfoUpdateSuccessListener, services.PartFactory, services.OnConsentFormLoadSuccessListener, OnApplyWindowInsetsListener, viewcompat.MaterialCallback, appupdate.UpdateProvider {
    // Selects which of the implemented callbacks this instance serves.
    public int kind;
    /**
     * The object each callback acts on; its runtime type must match the cast used by the branch
     * that kind selects, and nothing here checks that pairing.
     */
    public Object target;

    /**
     * No validation happens here, so the caller is responsible for pairing kind with a target of
     * the right type.
     */
    public SwitchDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 19 wraps the process component's applicationFactory in a ComponentValue, kind 21 wraps
     * the Application produced by the target factory in a WeakContext, and every other kind
     * delegates to the target as an UpdateProvider.
     */
    @Override
    public final Object create() {
        switch (kind) {
            case 19:
                return new services.ComponentValue((services.ProcessComponent) ((services.ProcessComponent) target).applicationFactory);
            case 21:
                return new services.WeakContext((Application) ((services.ProvidingFactory) target).create());
            default:
                // The provider result is checked before being returned, so callers of this factory
                // never receive null from the default branch; a null result fails here with a
                // NullPointerException instead.
                appupdate.ProvidedUpdateManager provided = (appupdate.ProvidedUpdateManager) ((appupdate.UpdateProvider) target).create();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return provided;
        }
    }

    /**
     * Target is an AtomicReference, so a later successful load replaces any previously stored form
     * and readers see the newest one.
     */
    @Override
    public final void onConsentFormLoadSuccess(services.ConsentForm consentForm) {
        ((AtomicReference<services.ConsentForm>) target).set(consentForm);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        MenuBuilder.Callback delegate;
        // Kind 3 forwards to the ActionMenuView's callback and kind 4 to the Toolbar's; any other
        // kind, or a missing callback, returns without doing anything.
        switch (kind) {
            case 3:
                delegate = ((ActionMenuView) target).menuBuilderCallback;
                if (delegate == null) {
                    return;
                }
                break;
            case 4:
                // A null presenter counts as no overflow menu showing, so the provider check runs
                // both then and when the overflow is closed; with no providers registered control
                // falls through to the callback.
                toolbar.ActionMenuPresenter presenter = ((Toolbar) target).menuView.presenter;
                if (!(presenter != null && presenter.isOverflowMenuShowing())) {
                    Iterator it = ((Toolbar) target).menuHostHelper.menuProviders.iterator();
                    if (it.hasNext()) {
                        toolbar.MenuProviders.handOn(it.next());
                        throw null;
                    }
                }
                delegate = ((Toolbar) target).menuBuilderCallback;
                if (delegate == null) {
                    return;
                }
                break;
            default:
                return;
        }
        delegate.onMenuModeChange(menu);
    }

    /**
     * Writes the telemetry record into a Parcel and sends it as a one-way binder transaction, then
     * completes the task with a null result; the result only means the call was dispatched, since
     * a one-way transact does not wait for the remote side.
     */
    @Override
    public final void sendRequest(AnyClient client, Object callback) {
        try {
            Parcelable request = (TelemetryData) target;
            GmsClient apiClient = (TelemetryServiceClient) client;
            tasks.TaskCompletionSource taskSource = (tasks.TaskCompletionSource) callback;
            BaseProxy service = (ClientTelemetryServiceProxy) apiClient.getService();
            Parcel data = Parcel.obtain();
            // The interface token goes first because the receiving binder stub checks it before
            // reading the payload.
            data.writeInterfaceToken(service.descriptor);
            // The int flag tells the reader whether a record follows: 0 means none, 1 means the
            // parcelable data comes next.
            if (request == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            }
            try {
                // Transaction code 1 with FLAG_ONEWAY, so no reply Parcel is needed and null is
                // passed.
                service.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycling in finally returns the Parcel even when transact throws.
                data.recycle();
            }
            taskSource.task.setResult(null);
        } catch (Throwable thrown) {
            // Any failure, checked or not, escapes unwrapped; the throw keyword only satisfies the
            // compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Removes only the callbacks posted with this menu as their token, which cancels a pending
     * submenu task scheduled by onItemHoverEnter for the same menu.
     */
    @Override
    public final void onItemHoverExit(MenuBuilder menu, MenuItem menuItem) {
        ((toolbar.CascadingMenuPopup) target).subMenuHoverHandler.removeCallbacksAndMessages(menu);
    }

    /**
     * Kind 7 closes a drawer, every other kind moves a ViewPager2 back one page.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        boolean handled = true;
        switch (kind) {
            case 7:
                DrawerLayout drawerLayout = (DrawerLayout) target;
                // Closes the view only when it is open and its lock mode is not 2 (locked open).
                // Otherwise it reports the action as not handled.
                if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                    drawerLayout.closeDrawer(view, true);
                } else {
                    handled = false;
                }
                return handled;
            default:
                // The passed view only supplies the current index; the page change is applied to
                // the pager held by the accessibility provider. For example, on item 3 the target
                // becomes 2.
                ViewPager2 pager = (ViewPager2) view;
                viewcompat.PageAwareAccessibilityProvider accessibility = (viewcompat.PageAwareAccessibilityProvider) target;
                // One page back from the current one; on the first page this is -1. The move
                // happens only when user input is enabled, yet true is returned either way.
                int previousItem = pager.getCurrentItem() - 1;
                ViewPager2 owner = accessibility.viewPager;
                if (owner.isUserInputEnabled()) {
                    owner.setCurrentItem(previousItem);
                }
                return true;
        }
    }

    /**
     * Diagnostics are logged before the code is stored as the broadcast result, so the sender of
     * the broadcast receives the same code that was logged.
     */
    @Override
    public final void onResultReceived(int code, Object data) {
        profileinstaller.ProfileInstaller.LOG_DIAGNOSTICS.onResultReceived(code, data);
        ((ProfileInstallReceiver) target).setResultCode(code);
    }

    /**
     * Returns whether the selection was handled: kind 3 and kind 4 delegate to listeners, and
     * every other kind runs the navigation drawer actions.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        boolean handled = false;

        switch (kind) {
            case 3:
                // Without an item click listener the result stays false; with one, the selection
                // is forwarded to the action bar's window callback as feature 0, and its return
                // value becomes the result.
                ActionMenuView.OnMenuItemClickListener itemClickListener = ((ActionMenuView) target).onMenuItemClickListener;
                if (itemClickListener != null) {
                    toolbar.MenuViewItemClickListener toolbarListener = (toolbar.MenuViewItemClickListener) itemClickListener;
                    Iterator it = ((Toolbar) toolbarListener.toolbar).menuHostHelper.menuProviders.iterator();
                    if (it.hasNext()) {
                        toolbar.MenuProviders.handOn(it.next());
                        throw null;
                    }
                    Toolbar.OnMenuItemClickListener menuListener = ((Toolbar) toolbarListener.toolbar).onMenuItemClickListener;
                    handled = (menuListener != null && ((ToolbarActionBar) ((MenuClickSwitchListener) menuListener).actionBar).windowCallback.onMenuItemSelected(0, menuItem));
                }
                return handled;
            case 4:
                // Kind 4 reports not handled when the toolbar has no menu builder callback.
                MenuBuilder.Callback callback = ((Toolbar) target).menuBuilderCallback;
                if (callback != null) {
                    handled = callback.onMenuItemSelected(menu, menuItem);
                }
                return handled;
            default:
                // A null target leaves handled false; with a target, every item id, including ones
                // matched by no case, ends with true.
                NavigationView.OnNavigationItemSelectedListener itemListener = (NavigationListener) target;
                if (itemListener != null) {
                    NavigationListener navListener = (NavigationListener) itemListener;
                    MainActivity mainActivity = navListener.activity;
                    // Each check throws NullPointerException when its captured value is null,
                    // before any menu action runs.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    AppCompatImageButton soundBtn = navListener.soundBtn;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundBtn, "$soundBtn");
                    kotlin.jvm.internal.Ref.BooleanRef isNumberLocale = navListener.isNumberLocale;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isNumberLocale, "$isNumberLocale");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "it");

                    // Four ids are handled here; all other ids fall to the nested switch below,
                    // which silently ignores ids it does not list.
                    switch (menuItem.getItemId()) {
                        case R.id.action_history:
                            mainActivity.startActivity(new Intent(mainActivity, HistoryActivity.class));
                            break;

                        case R.id.action_name:
                            InputDialog inputDialog = new InputDialog(mainActivity);
                            String modifyNickname = mainActivity.getString(R.string.modify_nickname);
                            inputDialog.message = modifyNickname;

                            // The current nickname comes from the "sp" preferences under
                            // "user_name", defaulting to an empty field when it was never saved.
                            inputDialog.initialText = mainActivity.getSharedPreferences("sp", Context.MODE_PRIVATE).getString("user_name", "");
                            String pleaseEnterNickname = mainActivity.getString(R.string.please_enter_nickname);
                            inputDialog.hint = pleaseEnterNickname;

                            // SortPanel receives the entered text together with the view that
                            // shows the name.
                            inputDialog.target = new SortPanel(mainActivity, navListener.nameView);
                            inputDialog.show();
                            break;

                        case R.id.action_sort:
                            mainActivity.startActivity(new Intent(mainActivity, SortActivity.class));
                            break;

                        case R.id.action_sound:
                            // The icon is picked from the state before the toggle. Example: with
                            // sound on, ic_mute is shown, mIsSoundOn becomes false, the switch is
                            // unchecked and false is stored.
                            soundBtn.setImageResource(mainActivity.mIsSoundOn ? R.drawable.ic_mute : R.drawable.ic_no_mute);
                            mainActivity.mIsSoundOn = !mainActivity.mIsSoundOn;

                            SwitchCompat soundSwitch = navListener.soundSwitch;
                            if (soundSwitch != null) {
                                soundSwitch.setChecked(mainActivity.mIsSoundOn);
                            }

                            boolean isSound = mainActivity.mIsSoundOn;
                            SharedPreferences.Editor edit = mainActivity.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
                            edit.putBoolean("is_sound", isSound);
                            // apply writes asynchronously, so the toggle does not block the UI
                            // thread on disk.
                            edit.apply();
                            break;

                        default:
                            switch (menuItem.getItemId()) {
                                case R.id.nav_num_locale:
                                    ConfirmDialog confirmDialog = new ConfirmDialog(mainActivity);
                                    String stringTip = mainActivity.getString(R.string.string_tip);
                                    confirmDialog.title = stringTip;

                                    String numberLocaleRestartTip = mainActivity.getString(R.string.number_locale_restart_tip);
                                    confirmDialog.message = numberLocaleRestartTip;

                                    String restartApp = mainActivity.getString(R.string.restart_app);
                                    confirmDialog.positiveText = restartApp;

                                    // The restart listener gets the locale flag reference, the
                                    // switch and the activity so it can act when the user
                                    // confirms.
                                    confirmDialog.listener = new NumberLocaleRestartListener(isNumberLocale, navListener.numberLocaleSwitch, mainActivity);
                                    confirmDialog.show();
                                    break;

                                case R.id.nav_mode:
                                    BottomModeDialog bottomModeDialog = new BottomModeDialog();
                                    bottomModeDialog.show(mainActivity.getSupportFragmentManager(), "mode_select");
                                    break;

                                case R.id.nav_language:
                                    Intent intent = new Intent(mainActivity, LanguageActivity.class);
                                    // The flavor extra is passed so the language screen knows it
                                    // runs in the "google" build.
                                    intent.putExtra("flavor", "google");
                                    mainActivity.startActivity(intent);
                                    break;

                                case R.id.nav_evaluate:
                                    // The in-app review flow is tried only when a manager exists
                                    // and the review info task yields a result; otherwise control
                                    // falls through to the evaluate dialog below.
                                    if (InAppReview.reviewManager != null) {
                                        // A finishing or destroyed activity gets neither the
                                        // review flow nor the fallback dialog.
                                        if (mainActivity.isFinishing() || mainActivity.isDestroyed()) {
                                            break;
                                        }
                                        tasks.Task infoTask = InAppReview.reviewInfoTask;
                                        review.ReviewInfo reviewInfo = infoTask != null ? (review.ReviewInfo) infoTask.getResult() : null;
                                        if (reviewInfo != null) {
                                            tasks.Task reviewTask = null;
                                            review.ReviewManager reviewManager = InAppReview.reviewManager;
                                            if (reviewManager != null) {
                                                review.ReviewInfoImpl info = (review.ReviewInfoImpl) reviewInfo;
                                                // When info.noScreen is set, no review UI is launched and
                                                // an already-completed task stands in for the flow.
                                                if (info.noScreen) {
                                                    reviewTask = new tasks.Task();
                                                    reviewTask.setResult(null);
                                                } else {
                                                    // The wrapper activity receives the confirmation
                                                    // intent, the current system UI visibility and a
                                                    // result receiver that completes taskSource on the
                                                    // manager's handler when the flow ends.
                                                    Intent reviewIntent = new Intent(mainActivity, PlayCoreDialogWrapperActivity.class);
                                                    reviewIntent.putExtra("confirmation_intent", info.confirmationIntent);
                                                    reviewIntent.putExtra("window_flags", mainActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                                                    tasks.TaskCompletionSource taskSource = new tasks.TaskCompletionSource();
                                                    reviewIntent.putExtra("result_receiver", new review.ReviewResultReceiver(reviewManager.handler, taskSource));
                                                    mainActivity.startActivity(reviewIntent);
                                                    reviewTask = taskSource.task;
                                                }
                                            }
                                            if (reviewTask != null) {
                                                // The listener receives the moment the flow was
                                                // started together with the activity.
                                                reviewTask.addOnCompleteListener(new ReviewFlowListener(System.currentTimeMillis(), mainActivity));
                                            }
                                            break;
                                        }
                                    }
                                    // Fallback when no review manager or review info is available:
                                    // a confirmation dialog whose action is handled by
                                    // DialogActionListener with mode 1.
                                    ConfirmDialog evaluateDialog = new ConfirmDialog(mainActivity);
                                    String evaluate = mainActivity.getString(StringRes.evaluate);
                                    evaluateDialog.title = evaluate;

                                    String toEvaluate = mainActivity.getString(StringRes.to_evaluate);
                                    evaluateDialog.positiveText = toEvaluate;

                                    String evaluateTip = mainActivity.getString(StringRes.evaluate_tip);
                                    evaluateDialog.message = evaluateTip;

                                    evaluateDialog.listener = new DialogActionListener(mainActivity, 1);
                                    evaluateDialog.show();
                                    break;

                                case R.id.nav_privacy:
                                    Intent privacyIntent = new Intent(mainActivity, PrivacyActivity.class);
                                    // Privacy and agreement open the same activity; only the
                                    // "my_name" extra selects which page it shows.
                                    privacyIntent.putExtra("my_name", "privacy");
                                    mainActivity.startActivity(privacyIntent);
                                    break;

                                case R.id.nav_agreement:
                                    Intent agreementIntent = new Intent(mainActivity, PrivacyActivity.class);
                                    agreementIntent.putExtra("my_name", "agreement");
                                    mainActivity.startActivity(agreementIntent);
                                    break;

                                case R.id.nav_share:
                                    ShareDialog shareDialog = new ShareDialog(mainActivity);
                                    shareDialog.flavor = "google";
                                    shareDialog.show();
                                    break;

                                case R.id.nav_suggest:
                                    mainActivity.startActivity(new Intent(mainActivity, SuggestActivity.class));
                                    break;

                                case R.id.nav_privacy_settings:
                                    ConsentViewModel viewModel = (ConsentViewModel) mainActivity.viewModelLazy.getValue();
                                    ConsentCallback consentCallback = new ConsentCallback(0, mainActivity);
                                    viewModel.getClass();

                                    // The form manager and the consent information both come from
                                    // factories held by the process component of this activity.
                                    services.ConsentFormManager formManager = (services.ConsentFormManager) ((services.Factory) services.ProcessComponent.getInstance(mainActivity).formManagerFactory).create();
                                    formManager.getClass();
                                    services.MainThread.check();

                                    services.ConsentInformation consentInfo = (services.ConsentInformation) ((services.Factory) services.ProcessComponent.getInstance(mainActivity).consentInfoFactory).create();
                                    // Every outcome reaches consentCallback through a post to
                                    // MainThread.handler rather than a direct call, and each branch passes
                                    // its own code.
                                    if (consentInfo == null) {
                                        services.MainThread.handler.post(new services.ErrorReport(consentCallback, 0));
                                    } else if (consentInfo.formManager.formSource.get() != null || consentInfo.getPrivacyOptionsRequirementStatus() == services.PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
                                        if (consentInfo.getPrivacyOptionsRequirementStatus() == services.PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
                                            services.MainThread.handler.post(new services.ErrorReport(consentCallback, 2));
                                        } else {
                                            services.ConsentForm consentForm = formManager.loadedForm.get();
                                            if (consentForm == null) {
                                                services.MainThread.handler.post(new services.ErrorReport(consentCallback, 3));
                                            } else {
                                                // After the form is shown, a reload task of kind 22
                                                // is queued on the form manager's executor.
                                                consentForm.show(mainActivity, consentCallback);
                                                formManager.executor.execute(new services.FormReloadTask(22, formManager));
                                            }
                                        }
                                    } else {
                                        // Code 1 is reported first; a retry of the consent update
                                        // may still follow in the same tap.
                                        services.MainThread.handler.post(new services.ErrorReport(consentCallback, 1));
                                        boolean updateCalled = false;
                                        // updateCalled is read under updateLock so a concurrent
                                        // update request cannot be half-observed.
                                        synchronized (consentInfo.updateLock) {
                                            if (consentInfo.updateCalled) {
                                                updateCalled = true;
                                            }
                                        }
                                        // A retry runs only when an update was requested before
                                        // and no retry is pending; otherwise a warning with both
                                        // states is logged and nothing is sent.
                                        if (!updateCalled || consentInfo.isRetryInProgress()) {
                                            Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInfo.isUpdateCalled() + ", retryRequestIsInProgress=" + consentInfo.isRetryInProgress());
                                        } else {
                                            // The flag is set before the request is queued so a
                                            // second tap during the request sees a retry in
                                            // progress; the kind-22 success callback clears it
                                            // again.
                                            consentInfo.setRetryInProgress(true);
                                            services.ConsentRequestParameters requestParameters = consentInfo.requestParameters;
                                            SwitchDelegate successCallback = new SwitchDelegate(22, consentInfo);
                                            MenuClickSwitchListener failureCallback = new MenuClickSwitchListener(21, consentInfo);
                                            services.ConsentRequester requester = consentInfo.requester;
                                            requester.getClass();
                                            SdkTask request = new SdkTask(requester, mainActivity, requestParameters, successCallback, failureCallback, 3, 0);
                                            // The request runs on the requester's executor, not on
                                            // the calling thread.
                                            requester.requestExecutor.execute(request);
                                        }
                                    }
                                    break;
                            }
                    }
                    handled = true;
                }
                return handled;
        }
    }

    /**
     * Clears the retry flag set before the consent request was queued, under retryLock, so a later
     * menu tap may retry again.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        services.ConsentInformation consentInfo = (services.ConsentInformation) target;
        synchronized (consentInfo.retryLock) {
            consentInfo.retryInProgress = false;
        }
    }

    /**
     * A null token removes every pending callback on the hover handler, so any earlier scheduled
     * submenu action is cancelled before a new one is posted.
     */
    @Override
    public final void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        ((toolbar.CascadingMenuPopup) target).subMenuHoverHandler.removeCallbacksAndMessages(null);
        int size = ((toolbar.CascadingMenuPopup) target).showingMenus.size();
        int i = 0;
        // Linear search for the entry whose menu is this menu; i ends as -1 when the menu is not
        // in showingMenus, and then nothing is posted.
        while (true) {
            if (i < size) {
                if (menu != ((toolbar.CascadingMenuPopup) target).showingMenus.get(i).menu) {
                    i++;
                } else {
                    break;
                }
            } else {
                i = -1;
                break;
            }
        }
        if (i != -1) {
            // Example: with three showing menus and the hovered menu at index 1, next is the entry
            // at index 2; at index 2, next is null.
            int nextIndex = i + 1;
            // The entry after the match, or null when the match is the last element of showingMenus.
            toolbar.CascadingMenuInfo next = nextIndex < ((toolbar.CascadingMenuPopup) target).showingMenus.size() ? ((toolbar.CascadingMenuPopup) target).showingMenus.get(nextIndex) : null;
            toolbar.SubMenuHoverTask showTask = new toolbar.SubMenuHoverTask(this, next, item, menu, 0);
            // The task is posted for 200 ms of uptime later with the menu as its token, which lets
            // onItemHoverExit cancel it for this menu.
            long uptimeMillis = SystemClock.uptimeMillis() + 200;
            ((toolbar.CascadingMenuPopup) target).subMenuHoverHandler.postAtTime(showTask, menu, uptimeMillis);
        }
    }

    /**
     * Weight and italic flag are read straight from the FontInfo that the caller passes in.
     */
    @Override
    public final int getWeight(Object item) {
        return ((FontsContractCompat.FontInfo) item).getWeight();
    }

    @Override
    public final boolean isItalic(Object item) {
        return ((FontsContractCompat.FontInfo) item).isItalic();
    }

    /**
     * Hides the view and reports the dismissal as a swipe to the target.
     */
    public final void hideView(View view) {
        // Only a view that is attached to a parent gets set to GONE (8); the notification dispatchDismiss(0) is
        // sent in every case.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((dismiss.DismissibleView) target).dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_SWIPE);
    }

    /**
     * Keeps the latest event text and maps event codes to named reports; codes not listed in the
     * switch produce no report.
     */
    public final void onOverlayEvent(OverlayEvent event) {
        OverlayEventReporter reporter = (OverlayEventReporter) target;
        String text = event.text;
        // The event string replaces lastEventText only if it is non-empty and OVERLAY_EVENT is off.
        if (!TextUtils.isEmpty(text)) {
            // The flag is read on every event, so changes to it apply from the next event.
            boolean overlayEventOn = ((Boolean) AdFlags.instance.reader.read(AdFlagRegistry.OVERLAY_EVENT)).booleanValue();
            if (!overlayEventOn) {
                reporter.lastEventText = text;
            }
        }

        switch (event.code) {
            case 8152:
                reporter.reportEvent("onLMDOverlayOpened");
                break;
            case 8153:
                reporter.reportEvent("onLMDOverlayClicked");
                break;
            case 8155:
                reporter.reportEvent("onLMDOverlayClose");
                break;
            case 8157:
                // This event clears the stored strings and resets overlayState.
                reporter.lastEventText = null;
                reporter.extraText = null;
                reporter.overlayState = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                // Each of these failure codes is reported with its own number as text, e.g. 8161
                // gives the parameter "error" = "8161".
                HashMap params = new HashMap();
                params.put("error", String.valueOf(event.code));
                reporter.reportEvent("onLMDOverlayFailedToOpen", params);
                break;
        }
    }

    /**
     * Only writes a debug log entry; no other state changes.
     */
    @Override
    public final void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Kind 23 applies insets to an AppBarLayout, every other kind to a ScrimInsetsFrameLayout.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            case 23:
                AppBarLayout appBarLayout = (AppBarLayout) target;
                appBarLayout.getClass();
                int drawStatusBarForeground = 0;
                WindowInsetsCompat fittedInsets;
                // When the bar does not fit system windows its stored insets become null, and
                // ObjectsCompat.equals treats two nulls as equal, so repeated dispatches cause no
                // relayout.
                if (ViewCompat.getFitsSystemWindows(appBarLayout)) {
                    fittedInsets = insets;
                } else {
                    fittedInsets = null;
                }
                // The stored insets change only when they differ from the current ones, which
                // avoids a relayout on every dispatch. Drawing is enabled only while statusBarForeground is set and
                // the top inset is positive.
                if (!ObjectsCompat.equals(appBarLayout.lastInsets, fittedInsets)) {
                    appBarLayout.lastInsets = fittedInsets;
                    if (appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0) {
                        drawStatusBarForeground = 1;
                    }
                    appBarLayout.setWillNotDraw(drawStatusBarForeground == 0);
                    appBarLayout.requestLayout();
                }
                // The insets are returned unconsumed, so children still receive them.
                return insets;

            default:
                navigation.ScrimInsetsFrameLayout insetsLayout = (navigation.ScrimInsetsFrameLayout) target;
                // The Rect is created once and reused on every later dispatch.
                if (insetsLayout.insets == null) {
                    insetsLayout.insets = new Rect();
                }
                insetsLayout.insets.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                navigation.NavigationMenuPresenter presenter = insetsLayout.presenter;
                presenter.getClass();
                int top = insets.getSystemWindowInsetTop();
                // Top padding is recomputed only when the top inset actually changes.
                if (presenter.paddingTopDefault != top) {
                    presenter.paddingTopDefault = top;
                    presenter.updateTopPadding();
                }
                View menuView = presenter.menuView;
                // Horizontal padding is zeroed, the existing top padding is kept, and the bottom
                // takes the bottom system inset.
                menuView.setPadding(0, menuView.getPaddingTop(), 0, insets.getSystemWindowInsetBottom());
                // The header receives the full insets so it can pad itself for the status bar.
                ViewCompat.dispatchApplyWindowInsets(presenter.headerLayout, insets);

                // Drawing is skipped when the insets are all zero or when insetForeground is null.
                insetsLayout.setWillNotDraw(insets.getSystemWindowInsets().equals(Insets.NONE) || insetsLayout.insetForeground == null);
                ViewCompat.postInvalidateOnAnimation(insetsLayout);
                // The system window insets are consumed here, so views below do not apply them a
                // second time.
                return insets.consumeSystemWindowInsets();
        }
    }

    /**
     * With both the background-query switch and the banner preload flag on, the work is handed to
     * the secondary ad executor and the method returns at once; otherwise query info is generated
     * directly on the calling thread.
     */
    public static void loadBannerAd(Context context, AdRequest adRequest, TextEventHandler textEventHandler) {
        AdFormat format = AdFormat.BANNER;
        // The flag registry is initialized with the context before either flag is read.
        AdFlagRegistry.initialize(context);

        if (((Boolean) AdFlagSwitch.BACKGROUND_QUERY_INFO.value()).booleanValue() && ((Boolean) AdFlags.instance.reader.read(AdFlagRegistry.BANNER_PRELOAD)).booleanValue()) {
            AdExecutors.secondary.execute(new SdkTask(context, format, adRequest, null, textEventHandler, 2, 0));
            return;
        }

        // A null ad request passes a null builder to the generator rather than failing here.
        QueryInfoGenerator generator = new QueryInfoGenerator(context, format, adRequest == null ? null : adRequest.builder, null, 0);
        generator.generate(textEventHandler);
    }

    /**
     * Kind 9; a null view fails fast with the given message before the emoji helper is built.
     */
    public SwitchDelegate(TextView textView) {
        this.kind = 9;
        Objects.requireNonNull(textView, "textView cannot be null");
        this.target = new viewcompat.EmojiTextViewHelper(textView);
    }

    /**
     * Kind 14; target becomes a Handler on the main looper whose messages are asynchronous where
     * the platform allows it.
     */
    public SwitchDelegate(AsyncHandlerOwner owner) {
        this.kind = 14;
        Handler handler = null;
        Looper mainLooper = Looper.getMainLooper();
        // From API 28 the handler comes from createAsync. Below that, the hidden three-argument
        // constructor is called with async set to true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            handler = HandlerCompat.createAsync(mainLooper);
        } else {
            try {
                handler = Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{mainLooper, null, Boolean.TRUE});
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                } else if (cause instanceof Error) {
                    throw ((Error) cause);
                }
                throw new RuntimeException(cause);
            }
            // If reflection failed and was logged, a plain main-looper handler is used, so target
            // is never null after this constructor.
            if (handler == null) {
                handler = new Handler(mainLooper);
            }
        }
        this.target = handler;
    }

    /**
     * Kind 24 with the toggle group as target.
     */
    public SwitchDelegate(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(24, (Object) materialButtonToggleGroup);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged while callers need
        // not declare checked exceptions.
        throw (T) thrown;
    }
}
