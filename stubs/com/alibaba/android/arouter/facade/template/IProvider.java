package com.alibaba.android.arouter.facade.template;

import android.content.Context;

/** Stand-in for ARouter's IProvider: a service the router creates once and hands out. */
public interface IProvider {
    void init(Context context);
}
