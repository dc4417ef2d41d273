// Stand-in for the attribution SDK (com.a.a): not the real client, it contacts no server.
package com.a.a;

import android.content.Context;

/** The client's configuration: each setter keeps what it is handed. */
public class g {
    public final Context context;
    public final String appToken;
    public final String environment;
    public af logLevel;
    public ai attributionListener;
    public al eventSuccessListener;
    public ak eventFailureListener;
    public an sessionSuccessListener;
    public am sessionFailureListener;
    public aj deeplinkListener;
    public boolean aFlag;
    public Boolean aBoolean;
    public double aDouble;
    public boolean bFlag;

    public g(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void a(af logLevel) { this.logLevel = logLevel; }
    public void a(ai listener) { attributionListener = listener; }
    public void a(al listener) { eventSuccessListener = listener; }
    public void a(ak listener) { eventFailureListener = listener; }
    public void a(an listener) { sessionSuccessListener = listener; }
    public void a(am listener) { sessionFailureListener = listener; }
    public void a(aj listener) { deeplinkListener = listener; }
    public void a(boolean value) { aFlag = value; }
    public void a(Boolean value) { aBoolean = value; }
    public void a(double value) { aDouble = value; }
    public void b(boolean value) { bFlag = value; }
}
