/*
 * Main home screen: it builds the permission sets for the device's SDK level, seeds empty music
 * history and sound lists, and wires each tile to open its feature screen, gating some behind
 * storage permissions. It also runs the free-trial offer and countdown. initViews sets everything
 * up once, and onResume re-reads the first stored user to refresh the name and VIP remaining-time
 * labels. A single countdownSubscription holds the once-per-second trial timer; startCountdown
 * always cancels the previous one first, and onDestroy cancels it.
 */
package com.dalravik.moj.home;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import util.DataLoader;
import util.LocalMediaLoader;
import util.ShareHelper;
import util.TimeUtils;

import com.dalravik.moj.R;
import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.board.StarBoardActivity;
import com.dalravik.moj.databinding.ActivityMainBinding;
import com.dalravik.moj.dialog.RhythmDialog;
import com.dalravik.moj.dialog.VipUserNotLoggedInDialog;
import com.dalravik.moj.discDrum.DiscDrumActivity;
import com.dalravik.moj.equalizer.EqualizerActivity;
import com.dalravik.moj.inflexion.InflexionActivity;
import com.dalravik.moj.lightning.LightningActivity;
import com.dalravik.moj.mechanical.MechanicalActivity;
import com.dalravik.moj.permission.AuthorityManagementActivity;
import com.dalravik.moj.recording.ScreenRecordingActivity;
import com.dalravik.moj.signin.SignInActivity;
import com.dalravik.moj.turnplate.TurnPlateActivity;
import com.dalravik.moj.vip.VipActivity;

import bean.MetronomeBean;
import bean.MusicBean;
import bean.User;

import data.TwoSoundManager;
import store.EventTracker;
import store.HistoryStore;
import data.OneSoundManager;
import store.RhythmStore;
import db.UserInfoStore;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.dalravik.moj.base.MyApplication;
import stats.DiscDrumStatistics;

import vip.VipState;
import counter.CounterController;

@RequiresApi(api = Build.VERSION_CODES.P)
public class MainActivity extends BaseActivity {
    /**
     * Audio-plus-recording permission set, rebuilt by initViews. On Android 13 and later it uses
     * READ_MEDIA_AUDIO; below that it uses the external-storage read and write permissions.
     */
    public static String[] permissionsAudio;
    /**
     * Storage set passed to requestPermissions before opening the disc drum and screen-recording
     * screens.
     */
    public static String[] permissionsStorage;
    /**
     * Camera and wake-lock permissions, the same on every SDK level.
     */
    public static String[] permissionsExtra;
    private ActivityMainBinding binding;
    /**
     * Created lazily in onResume and used there for refresh and VIP-time updates.
     */
    private DiscDrumStatistics userSession;
    /**
     * Current trial-timer subscription, or null when no countdown is running. Only startCountdown
     * sets it and only cancelCountdown clears it.
     */
    private Subscription countdownSubscription;


    @Override
    protected View createContentView() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initViews() {
        // TIRAMISU is API 33; from that level media reads use READ_MEDIA_AUDIO instead of the
        // storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsAudio = new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.RECORD_AUDIO
            };
            permissionsStorage = new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO,
            };
        } else {
            permissionsAudio = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
            };
            permissionsStorage = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
        permissionsExtra = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WAKE_LOCK
        };
        binding.nameView.setText("未登陆");

        // The trial offer layout stays hidden once VipState reports the trial was used, so it is
        // offered at most until it is taken.
        if (VipState.isTrialUsed()) {
            binding.tiyanLayout.setVisibility(View.GONE);
            binding.tiyanView.setVisibility(View.GONE);
        } else {
            binding.tiyanLayout.setVisibility(View.VISIBLE);
            binding.tiyanView.setVisibility(View.VISIBLE);
        }

        // When the history store is empty, the music library is loaded and the first track of the
        // device's local music list is inserted, so history starts with one entry.
        List<MusicBean> mMusicBeans = HistoryStore.getInstance().getAll();
        if (mMusicBeans == null || mMusicBeans.size() == 0) {
            DataLoader.getInstance().loadMusic(this);
            List<MusicBean> musicList = LocalMediaLoader.loadMusic(this);
            MusicBean data = musicList.get(0);
            HistoryStore.getInstance().insert(data);
        }
        // Each sound list is loaded only when its manager reports it null or empty, so repeated
        // initViews calls do not reload it.
        List<?> oneSounds = OneSoundManager.getInstance().getList();
        if (oneSounds == null || oneSounds.size() == 0) {
            DataLoader.getInstance().loadOneSounds(this);
        }
        List<?> twoSounds = TwoSoundManager.getInstance().getList();
        if (twoSounds == null || twoSounds.size() == 0) {
            DataLoader.getInstance().loadTwoSounds(this);
        }

        binding.nameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SignInActivity.class));
                overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);

            }
        });

        // Declining the trial offer closes this activity.
        binding.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Hides the offer and shows the timer label. startTrial and saveState run before
        // startCountdown because the first tick cancels the countdown whenever
        // VipState.isTrialRunning() is false.
        binding.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.experiencedTimer.setVisibility(View.VISIBLE);
                binding.tiyanLayout.setVisibility(View.GONE);
                binding.tiyanView.setVisibility(View.GONE);
                VipState.startTrial();
                VipState.saveState();
                startCountdown();
            }
        });
        binding.vipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, VipActivity.class));
                overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
            }
        });
        binding.setLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, AuthorityManagementActivity.class));
                overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);

            }
        });
        binding.pinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareHelper.share(MainActivity.this);
            }
        });
        // The disc drum opens only after the storage set is granted; on denial a long toast is
        // shown and nothing opens.
        binding.discDrumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissions(MainActivity.this, permissionsStorage, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        startActivity(new Intent(MainActivity.this, DiscDrumActivity.class));
                        overridePendingTransition(R.anim.gorgeous1_exit, R.anim.lucency_enter);

                    }

                    @Override
                    public void onDenied() {
                        Toast.makeText(MainActivity.this, "权限获取失败，此功能的无法正常使用！", Toast.LENGTH_LONG).show();
                    }
                }, 1);
            }
        });
        binding.equalizerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, EqualizerActivity.class));
                overridePendingTransition(R.anim.gorgeous1_exit, R.anim.lucency_enter);
            }
        });
        binding.inflexionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, InflexionActivity.class));
                overridePendingTransition(R.anim.gorgeous1_exit, R.anim.lucency_enter);

            }
        });
        // The four tooth tiles and the history tile map to indexes 0 to 4 of openFeatureByIndex,
        // which picks the target screen and its transition.
        binding.toothOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFeatureByIndex(0);
            }
        });
        binding.toothTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFeatureByIndex(1);
            }
        });
        binding.toothThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFeatureByIndex(2);
            }
        });
        binding.toothFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFeatureByIndex(3);
            }
        });
        binding.historyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFeatureByIndex(4);
            }
        });

        binding.rhythmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 开启一次 之前的 拍子都暂停下
                List<MetronomeBean> data = RhythmStore.getInstance().getAll();
                // Only the first saved metronome entry is marked as not playing and saved back,
                // and the counter is stopped, before the rhythm dialog opens. An empty store skips
                // both steps.
                if (data.size() > 0) {
                    data.get(0).setPlaying(false);
                    RhythmStore.getInstance().save(data.get(0));
                    // 倒计时关闭
                    CounterController.getInstance().stop();
                }


                // The dialog starts for a result with request code 103 and an "index" extra of 1.
                Intent intent = new Intent();
                intent.setClass(MainActivity.this, RhythmDialog.class);
                intent.putExtra("index", 1);
                startActivityForResult(intent, 103);
                overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
            }
        });

        // A local instance reports statistics once per setup, and only when the network is
        // available; the userSession field is filled separately in onResume.
        DiscDrumStatistics userSession = new DiscDrumStatistics(this);
        if (isNetworkAvailable()) {
            userSession.report();
        }
    }


    @Override
    protected void initData() {
        // Registers this activity in the application's activity list.
        MyApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to a successful result from the not-logged-in dialog; the chosen option
        // comes back as the "index" extra, defaulting to 0.
        if (requestCode == VipUserNotLoggedInDialog.NOT_LOGGED_IN_INDEX && resultCode == RESULT_OK) {
            int index = data.getIntExtra("index", 0);
            // The login option opens the VIP screen with the page-up transition.
            if (VipUserNotLoggedInDialog.LOGIN_INDEX == index) {
                startActivity(new Intent(MainActivity.this, VipActivity.class));
                overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);

            } else if (VipUserNotLoggedInDialog.VIP_INDEX == index) {
                // The other option starts and saves the trial, records a trial event with value
                // "2" and opens sharing. This branch shows the timer label without calling
                // startCountdown, so its text changes only if a countdown is already running.
                binding.experiencedTimer.setVisibility(View.VISIBLE);

                VipState.startTrial();
                VipState.saveState();

                EventTracker.getInstance().track(DiscDrumStatistics.KEY_TRIAL, "2");

                ShareHelper.share(MainActivity.this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer before the activity is torn down so no later tick touches the binding.
        cancelCountdown();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The timer label is hidden on every resume; a running countdown makes it visible again on
        // its next tick while the trial is running.
        binding.experiencedTimer.setVisibility(View.GONE);
        if (userSession == null) {
            userSession = new DiscDrumStatistics(this);
        }
        // Only the first stored user is used. Each of the three early returns below (no user, no
        // network, or a "-1" placeholder account or token) clears the VIP label and shows the
        // not-logged-in name.
        UserInfoStore store = new UserInfoStore();
        List<User> mUsers = store.queryAll();
        if (mUsers == null || mUsers.size() <= 0) {
            binding.vipView.setText("");
            binding.nameView.setText("未登录");
            return;
        }
        User user = mUsers.get(0);
        String userId = user.getAccount();
        String userToken = user.getToken();
        if (!isNetworkAvailable()) {
            binding.vipView.setText("");
            binding.nameView.setText("未登录");
            return;
        }
        if (userId == null || userId.equals("-1") || userToken == null || userToken.equals("-1")) {
            binding.vipView.setText("");
            binding.nameView.setText("未登录");
            return;
        }

        // Refreshes the session with the stored credentials, then derives the VIP label from the
        // same locally stored user object.
        userSession.refresh(userId, userToken);
        updateVipCountdown(user);
    }

    /**
     * Shows the account name, then turns the stored VIP tier and start time into a remaining-time
     * label. When the elapsed time passes the tier's limit, the VIP time is set to "0" through
     * userSession and the label is cleared.
     */
    private void updateVipCountdown(User user) {
        binding.nameView.setText(user.getAccount());

        // VIP
        String vipStartTime = user.getVipStartTime();
        String vipTime = user.getVipTime();

        // A null, empty or "0" tier clears the label and stops here.
        if (vipTime == null || "".equals(vipTime) || "0".equals(vipTime)) {
            binding.vipView.setText("");
            return;
        }

        // The tier is parsed as a float and truncated, so "10.0" becomes 10. Values other than 1,
        // 3, 10, 25, 50 and 129 match no case and leave the label as it was.
        int mVipTime = (int) Float.parseFloat(vipTime);
        // A tier that truncates to zero or less, such as "0.5", returns without touching the
        // label.
        if (!(mVipTime > 0)) {
            return;
        }
        // From here the start time must be a millisecond timestamp in digit form, since it is
        // subtracted from the current time.
        long startTime = Long.parseLong(vipStartTime);
        long nowTime = System.currentTimeMillis();
        long changeTime = nowTime - startTime;
        long changeMinutes = TimeUtils.toMinutes(changeTime);
        long changeDay = TimeUtils.toDays(changeTime);

        switch (mVipTime) {
            case 1:
                // Tier 1 counts in minutes. If 45 minutes have passed it shows "VIP:15分钟"; past 60
                // minutes it expires.
                if (changeMinutes > 60) {
                    userSession.updateVipTime("0");
                    binding.vipView.setText("");
                } else {
                    long Minutes = 60 - changeMinutes;
                    if (Minutes > 0) {
                        binding.vipView.setText("VIP:" + Minutes + "分钟");
                    } else {
                        binding.vipView.setText("VIP:0分钟");
                    }
                }
                break;
            case 3:
                // Tier 3 counts down from 10 days and expires after more than 10 elapsed days. At
                // 4 elapsed days it shows "VIP:6天".
                if (changeDay > 10) {
                    userSession.updateVipTime("0");
                    binding.vipView.setText("");
                } else {
                    long day = 10 - changeDay;
                    if (day >= 0) {
                        binding.vipView.setText("VIP:" + day + "天");
                    } else {
                        binding.vipView.setText("VIP:0天");
                    }
                }
                break;
            case 10:
                // Tier 10 counts down from 30 days but expires only after more than 32. At 31 or
                // 32 elapsed days the difference is negative, so the label reads "VIP:0天".
                if (changeDay > 32) {
                    userSession.updateVipTime("0");
                    binding.vipView.setText("");
                } else {
                    long day = 30 - changeDay;
                    if (day >= 0) {
                        binding.vipView.setText("VIP:" + day + "天");
                    } else {
                        binding.vipView.setText("VIP:0天");
                    }
                }
                break;
            case 25:
                // Tier 25 counts down from 93 days and expires after more than 95. At 94 or 95
                // days it shows the zero label.
                if (changeDay > 95) {
                    userSession.updateVipTime("0");
                    binding.vipView.setText("");
                } else {
                    long day = 93 - changeDay;
                    if (day >= 0) {
                        binding.vipView.setText("VIP:" + day + "天");
                    } else {
                        binding.vipView.setText("VIP:0天");
                    }
                }
                break;
            case 50:
                // Tier 50 counts down from 370 days and expires after more than 375. At 100
                // elapsed days it shows "VIP:270天".
                if (changeDay > 375) {
                    userSession.updateVipTime("0");
                    binding.vipView.setText("");
                } else {
                    long day = 370 - changeDay;
                    if (day >= 0) {
                        binding.vipView.setText("VIP:" + day + "天");
                    } else {
                        binding.vipView.setText("VIP:0天");
                    }
                }
                break;
            case 129:
                // Tier 129 uses the same 370-day countdown and 375-day expiry as tier 50.
                if (changeDay > 375) {
                    userSession.updateVipTime("0");
                    binding.vipView.setText("");
                } else {
                    long day = 370 - changeDay;
                    if (day >= 0) {
                        binding.vipView.setText("VIP:" + day + "天");
                    } else {
                        binding.vipView.setText("VIP:0天");
                    }
                }
                break;
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Opens one feature screen per index, each with its own enter and exit animations. Index 4
     * also requires the storage permissions first.
     */
    private void openFeatureByIndex(int index) {
        switch (index) {
            case 0:
                startActivity(new Intent(this, TurnPlateActivity.class));
                overridePendingTransition(0, R.anim.rotate_enter);
                break;
            case 1:
                startActivity(new Intent(this, StarBoardActivity.class));
                overridePendingTransition(R.anim.gorgeous1_exit, R.anim.lucency_enter);
                break;
            case 2:
                startActivity(new Intent(this, MechanicalActivity.class));
                overridePendingTransition(R.anim.pull1_down, R.anim.lucency_enter);
                break;
            case 3:
                startActivity(new Intent(this, LightningActivity.class));
                overridePendingTransition(R.anim.gorgeous1_enter, R.anim.lucency_enter);
                break;
            case 4:
                // Screen recording opens only after the storage set is granted with request code
                // 1; a denial shows the same failure toast as the disc drum.
                requestPermissions(this, permissionsStorage, new PermissionCallback() {


                    @Override
                    public void onGranted() {

                        startActivity(new Intent(MainActivity.this, ScreenRecordingActivity.class));
                        overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);

                    }

                    @Override
                    public void onDenied() {
                        Toast.makeText(MainActivity.this, "权限获取失败，此功能的无法正常使用！", Toast.LENGTH_LONG).show();
                    }
                }, 1);
                break;
            // Indexes outside 0 to 4 do nothing.
            default:
                break;
        }
    }

    private void startCountdown() {
        // Cancelling first keeps at most one timer subscription alive, so repeated taps do not
        // stack timers.
        cancelCountdown();
        // Emits once per second, and the main-thread observer lets onTick update views directly.
        // The tick count itself is ignored.
        countdownSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())//后台运行
                .observeOn(AndroidSchedulers.mainThread())//回调到主线程
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        onTick(aLong);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // Errors are dropped; the label simply stops updating.
                    @Override
                    public void onError(Throwable e) {
                    }

                    void onTick(Long aLong) {
                        // When the trial is no longer running, the timer cancels itself and hides
                        // the label. Otherwise it shows the remaining minutes from VipState.
                        if (!VipState.isTrialRunning()) {
                            cancelCountdown();
                            binding.experiencedTimer.setVisibility(View.GONE);
                            return;
                        }
                        binding.experiencedTimer.setVisibility(View.VISIBLE);
                        binding.experiencedTimer.setText("剩余免费体验时长" + VipState.getRemainingMinutes() + "分");
                    }
                });
    }

    // 停止倒计时
    protected void cancelCountdown() {
        // Clearing the field after unsubscribing makes repeated calls, such as from onTick and
        // onDestroy, do nothing.
        if (countdownSubscription != null) {
            if (!countdownSubscription.isUnsubscribed()) {
                countdownSubscription.unsubscribe();
            }
            countdownSubscription = null;
        }
    }

}
