/*
 * Decides when to show the Play in-app review prompt, using one stored number in
 * `SettingsKeys.reviewTime`. -1 means the time is not yet recorded, 0 means the user is finished,
 * and any other value is the time the first check happened. Once the interval has passed, it
 * requests a `ReviewInfo`, launches the flow from the completion callback, and stores 0 when that
 * flow completes successfully.
 */
package com.hikvision.hikconnect.util;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import unnamed.SettingsKeys;

public class GoogleReviewUtil {
    //之后间隔7天请求弹窗
    public static long reviewIntervalMillis = 7 * 24 * 60 * 60 * 1000;

    /**
     * 未点击，保存打开软件的时间
     * 点击给我评分，保存设置为0
     * @param activity 当前界面
     */
    public static void requestReview(Activity activity) {
        // 0 is the stored "done" state, so the prompt is never requested again.
        if (SettingsKeys.reviewTime.get() == 0) {
            return;
        }
        // The first call only records the current time and starts the waiting period.
        if (SettingsKeys.reviewTime.get() == -1) {
            SettingsKeys.reviewTime.set(System.currentTimeMillis());
            return;
        }

        // For example, a value stored at T and a call at T+8 days gives 691,200,000 > 604,800,000,
        // so a request is made. The stored time is not updated here, so each later call requests
        // again until a flow succeeds.
        if (System.currentTimeMillis() - SettingsKeys.reviewTime.get() > reviewIntervalMillis) {
            ReviewManager manager = ReviewManagerFactory.create(activity);
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(task -> launchReviewFlow(manager, activity, task));
        }
    }

    private static void launchReviewFlow(ReviewManager manager, Activity activity, Task<ReviewInfo> task) {
        // A failed request leaves `reviewTime` unchanged, so the next `requestReview` call
        // retries.
        if(task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
            flow.addOnCompleteListener(task1 -> onReviewLaunched(task1));
        }
    }

    private static void onReviewLaunched(Task<Void> task) {
        // A successful completion does not tell whether the user actually rated, yet it still ends
        // all further prompts.
        if(task.isSuccessful()) {
            SettingsKeys.reviewTime.set(0L);
        }
    }
}
