package com.google.android.play.core.tasks;

/** Stand-in for play-core's OnCompleteListener: told when a task has completed. */
public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
