/*
 * Wraps Context.bindService so that a bind whose intent names an explicit component in a stopped
 * package is refused with a warning instead of attempted, while unbindService passes straight to
 * the Context. One process-wide instance is built lazily under a static lock. Its constructor
 * checks the cached log level first and fills its lists and record objects from static flags only
 * when that level is not LOG_LEVEL_OFF. The four-argument bindService supplies a class name and
 * delegates to the five-argument form, which consults isPackageStopped before binding.
 */
package com.google.android.gms.common.stats;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import com.google.android.gms.common.util.ClientLibraryUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Single process-wide instance. The constructor is private, so getInstance() is the only way to
 * get one.
 */
public class ConnectionTracker {
    /**
     * Guards only the creation of instance; the bind and unbind methods take no lock and change no
     * field.
     */
    private static final Object lock = new Object();
    
    /**
     * Boxed so that null can mark a level not yet read; getLogLevel fills it on first use and
     * returns the stored value from then on.
     */
    private static Integer logLevel;
    private final List<String> c;
    private final List<String> d;
    private final List<String> e;
    private final List<String> f;
    private d g;
    private d i;
    private static ConnectionTracker instance;
    
    
    /**
     * The lock makes concurrent first calls build just one instance. Every call returns that
     * same object.
     */
    public static ConnectionTracker getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new ConnectionTracker();
            }
        }
        // Read after the lock is released; instance is assigned only once, under the null check,
        // so later calls return the object stored by the first.
        return instance;
    }
    
    
    /**
     * When isLoggingOff() holds, all four lists stay empty and g and i stay null.
     */
    private ConnectionTracker() {
        // isLoggingOff runs before any field is set, so the choice depends only on the static log
        // level and not on instance state.
        if (isLoggingOff()) {
            c = Collections.EMPTY_LIST;
            d = Collections.EMPTY_LIST;
            e = Collections.EMPTY_LIST;
            f = Collections.EMPTY_LIST;
        } else {
            // comma-separated lists read from static flags
            String s = b.a.b.a();
            // Each flag is split on commas, and inner empty entries are kept, so "x,,y" gives
            // three elements. A null flag value gives an empty list.
            this.c = s != null ? Arrays.asList(s.split(",")) : Collections.EMPTY_LIST;
            String s1 = b.a.c.a();
            this.d = s1 != null ? Arrays.asList(s1.split(",")) : Collections.EMPTY_LIST;
            String s2 = b.a.d.a();
            this.e = s2 != null ? Arrays.asList(s2.split(",")) : Collections.EMPTY_LIST;
            String s3 = b.a.e.a();
            this.f = s3 != null ? Arrays.asList(s3.split(",")) : Collections.EMPTY_LIST;
            // g and i are separate objects built from the same 1024 and the same value read from
            // f.
            this.g = new d(1024, b.a.f.a().longValue());
            this.i = new d(1024, b.a.f.a().longValue());
        }
    }
    
    
    
    public void b(Context context, ServiceConnection serviceConnection) {
    }
    
    /**
     * Passes the caller's class name as the string argument.
     */
    public boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        // getClass() gives the runtime class, so an Application subclass passes its own name
        // rather than Context's.
        return this.bindService(context, context.getClass().getName(), intent, serviceConnection, i);
    }
    
    /**
     * The annotation silences the UntrackedBindService lint check for the direct
     * context.bindService call in this method.
     */
    @SuppressLint(value={"UntrackedBindService"})
    public boolean bindService(Context context, String string, Intent intent, ServiceConnection serviceConnection, int i) {
        // When the package check returns true, bindService is not called: a warning is logged and
        // false returned.
        if (!this.isPackageStopped(context, intent)) {
            // The flags in i go to the platform unchanged, and its result, whether the bind was
            // started, is returned as is.
            return context.bindService(intent, serviceConnection, i);
        }
        Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
        return false;
    }
    
    public void a(Context context, ServiceConnection serviceConnection, String string, Intent intent) {
    }
    
    @SuppressLint(value={"UntrackedBindService"})
    public void unbindService(Context context, ServiceConnection serviceConnection) {
        // No stopped-package check applies on unbind; the connection is handed straight to
        // Context.unbindService.
        context.unbindService(serviceConnection);
    }
    
    private boolean isLoggingOff() {
        return getLogLevel() == LoggingConstants.LOG_LEVEL_OFF;
    }
    
    private boolean isPackageStopped(Context context, Intent intent) {
        ComponentName componentName = intent.getComponent();
        // An intent with no explicit component is never checked and counts as bindable.
        if (componentName == null) {
            return false;
        }
        // Only the package of the explicit component is checked, so the class part of the
        // component plays no part in the decision.
        return ClientLibraryUtils.isPackageStopped(context, componentName.getPackageName());
    }
    
    /**
     * The value is computed once and then cached in logLevel.
     */
    private static int getLogLevel() {
        if (logLevel == null) {
            try {
                logLevel = LoggingConstants.LOG_LEVEL_OFF;
            }
            catch (SecurityException e) {
                logLevel = LoggingConstants.LOG_LEVEL_OFF;
            }
        }
        return logLevel;
    }
}
