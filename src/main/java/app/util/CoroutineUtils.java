package app.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Binder;
import android.os.Build;

import androidx.activity.o_2;
import androidx.datastore.preferences.protobuf.l1;

import appops.AppOpsCompat;
import appops.AppOpsCompatQ;

import channels.BufferOverflow;

import checks.KotlinIntrinsics;

import collections.ListBuilder;

import com.applovin.sdk.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.cw;
import com.google.android.gms.internal.common.zze;
import com.google.android.gms.internal.measurement.zzbu;

import core.Result;
import core.UndeliveredElementException;
import core.Unit;

import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

import database.ProfitLossMarkupInjector;
import database.SqlQuery;

import flowops.ChannelFlowOperator;
import flowops.NopCollector;

import functions.Function1;
import functions.Function2;

import java.util.Iterator;

import jobs.CopyableElementCheck;
import jobs.CoroutineContexts;
import jobs.CoroutineDispatcher;
import jobs.CoroutineScope;
import jobs.DispatchedCoroutine;
import jobs.Dispatchers;
import jobs.Job;
import jobs.JobImpl;
import jobs.LazyStandaloneCoroutine;
import jobs.StandaloneCoroutine;
import jobs.UndispatchedCoroutine;

import json.DefaultContainer;
import json.InstanceFactory;

import kotlinx.coroutines.internal.d_2;
import kotlinx.coroutines.internal.q_2;
import kotlinx.coroutines.internal.r_2;

import messaging.MessageUtils;

import objects.ObjectsCompat;

import ranges.IntRange;

import sqliteframework.FrameworkDatabase;

import suspension.CoroutineSingletons;

public class CoroutineUtils implements InstanceFactory, zze, zzbu {
    public static final byte[] base64Alphabet = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};
    public static final int[] elevationAttrs = {R.attr.elevation};
    public static final r_2 resumeToken = new r_2("RESUME_TOKEN");

    public static final d_2 newScope(CoroutineContext context) {
        // Adds a fresh Job only when the context lacks one, so the scope always has a Job.
        return new d_2(context.get(Job.Key.INSTANCE) == null ? context.plus(new JobImpl(null)) : context);
    }

    /**
     * Returns the exception passed in, possibly null, when the handler succeeds.
     */
    public static final UndeliveredElementException callUndeliveredElement(Function1 onUndeliveredElement, Object element, UndeliveredElementException undeliveredException) {
        try {
            onUndeliveredElement.invoke(element);
            return undeliveredException;
        } catch (Throwable th) {
            // Wraps the handler's failure when there is nothing to attach it to, or when that
            // exception already has it as cause.
            if (undeliveredException == null || undeliveredException.getCause() == th) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + element, th);
            }
            l1.b(undeliveredException, th);
            return undeliveredException;
        }
    }

    public static final void checkRadix(int radix) {
        // Accepts 2 to 36 inclusive: 36 passes, while 1 and 37 throw.
        if (2 <= radix && radix < 37) {
            return;
        }
        throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
    }

    /**
     * Returns 0 if granted, -1 if the permission is denied or no package is found, and -2 if the
     * app op is not allowed.
     */
    public static int checkAppPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int iCheckPermission = context.checkPermission(permission, myPid, myUid);
        if (iCheckPermission == -1) {
            return -1;
        }
        String opToPublicName = AppOpsCompat.permissionToOp(permission);
        // A permission with no app op is decided by the permission check alone.
        if (opToPublicName == null) {
            return 0;
        }
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            // Without a package name the first package for this uid is used; none at all means
            // denied.
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int mode;
        if (android.os.Process.myUid() == myUid && ObjectsCompat.equals(context.getPackageName(), packageName)) {
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager appOpsManager = AppOpsCompatQ.getAppOpsManager(context);
                mode = AppOpsCompatQ.checkOpNoThrow(appOpsManager, opToPublicName, Binder.getCallingUid(), packageName);
                // On API 29 and later, the calling uid and this app's op package must both be
                // allowed.
                if (mode == 0) {
                    mode = AppOpsCompatQ.checkOpNoThrow(appOpsManager, opToPublicName, myUid, AppOpsCompatQ.getOpPackageName(context));
                }
            } else {
                mode = AppOpsCompat.noteProxyOpNoThrow(AppOpsCompat.getSystemService(context, AppOpsManager.class), opToPublicName, packageName);
            }
        } else {
            mode = AppOpsCompat.noteProxyOpNoThrow(AppOpsCompat.getSystemService(context, AppOpsManager.class), opToPublicName, packageName);
        }
        // Any mode other than 0 counts as an app-op denial.
        return mode != 0 ? -2 : 0;
    }

    public static final Object collectFlow(kotlinx.coroutines.flow.b_2 flow, Function2 action, Continuation continuation) {
        int flowInit = kotlinx.coroutines.flow.g_2.a;
        kotlinx.coroutines.flow.f_2 transform = new kotlinx.coroutines.flow.f_2(action, null);
        EmptyCoroutineContext emptyContext;
        BufferOverflow overflow;
        Object result = new ChannelFlowOperator<>(transform, flow, emptyContext = EmptyCoroutineContext.INSTANCE, -2, overflow = BufferOverflow.SUSPEND).fuse(emptyContext, 0, overflow).collect(NopCollector.INSTANCE, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Returns COROUTINE_SUSPENDED while collection is suspended, otherwise Unit.
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        return result == suspended ? result : Unit.INSTANCE;
    }

    public static final Object runCoroutine(Function2 block, Continuation continuation) {
        // The scope coroutine takes the caller's continuation and context.
        q_2 scopeCoroutine = new q_2<>(continuation, continuation.getContext());
        return o_2.l(scopeCoroutine, scopeCoroutine, block);
    }

    public static AdError createAdError(int code, String message) {
        return new AdError(code, message, "com.google.ads.mediation.inmobi", null);
    }

    public static final Result.Failure failureOf(Throwable exception) {
        KotlinIntrinsics.checkParameterNotNull(exception, "exception");
        return new Result.Failure(exception);
    }

    public static final void dropTriggers(FrameworkDatabase db) {
        ListBuilder triggerNames = new ListBuilder<>();
        // Names are gathered and the cursor is closed before any DROP runs, so no statement
        // executes while the cursor is open.
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                triggerNames.add(cursor.getString(0));
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // Closes the cursor while keeping the original failure.
                o_2.d(cursor, th);
            }
        }
        o_2.d(cursor, null);
        // Freeze the collected names before iterating over them
        if (triggerNames.backing != null) {
            throw new IllegalStateException();
        }
        triggerNames.checkIsMutable();
        triggerNames.isReadOnly = true;
        Iterator iterator = triggerNames.iterator();
        while (true) {
            ListBuilder.BuilderIterator builderIterator = (ListBuilder.BuilderIterator) iterator;
            if (!builderIterator.hasNext()) {
                return;
            }
            String triggerName = (String) builderIterator.next();
            KotlinIntrinsics.checkExpressionNotNull(triggerName, "triggerName");
            // Only triggers with this prefix are dropped; other triggers stay.
            if (triggerName.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    public static final boolean charsEqual(char c, char c2, boolean ignoreCase) {
        if (c == c2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        // The second comparison catches pairs whose uppercase forms differ but whose lowercase
        // forms match: Kelvin sign U+212A uppercases to itself, not 'K', yet both lowercase to
        // 'k'.
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    public static final boolean isBlankChar(char c) {
        // isSpaceChar adds characters such as U+00A0 no-break space, which isWhitespace rejects.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static StandaloneCoroutine launchScope(CoroutineScope scope, CoroutineDispatcher dispatcher, int start, Function2 block, int defaultsMask) {
        CoroutineContext context = dispatcher;
        // Bit 1 of defaultsMask discards the dispatcher and uses an empty context.
        if ((defaultsMask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // Bit 2 of defaultsMask forces start mode 1.
        if ((defaultsMask & 2) != 0) {
            start = 1;
        }
        CoroutineContext newContext = CoroutineContexts.newCoroutineContext(scope.getCoroutineContext(), context, true);
        kotlinx.coroutines.scheduling.c_2 defaultDispatcher = Dispatchers.DEFAULT;
        // The default dispatcher is added only when no interceptor is present.
        if (newContext != defaultDispatcher && newContext.get(ContinuationInterceptor.Key.INSTANCE) == null) {
            newContext = newContext.plus(defaultDispatcher);
        }
        // A start mode of 0 stands for a missing value
        if (start == 0) {
            throw null;
        }
        // Start mode 2 builds the lazy variant; any other mode builds a StandaloneCoroutine.
        StandaloneCoroutine coroutine = start == 2 ? new LazyStandaloneCoroutine(newContext, block) : new StandaloneCoroutine(newContext, true);
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    public static final Cursor query(ProfitLossMarkupInjector db, SqlQuery sqlQuery) {
        KotlinIntrinsics.checkParameterNotNull(db, "db");
        // Passes null as the second query argument.
        return db.query(sqlQuery, null);
    }

    /**
     * Returns normally unless result is a Result.Failure, whose exception is then rethrown
     * unwrapped, even if it is checked.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final Object withContextScope(Continuation continuation, CoroutineContext context, Function2 block) {
        CoroutineContext oldContext = continuation.getContext();
        // When the fold yields false, the contexts are merged with plus alone.
        CoroutineContext newContext = !((Boolean) context.fold(Boolean.FALSE, CopyableElementCheck.INSTANCE)).booleanValue() ? oldContext.plus(context) : CoroutineContexts.newCoroutineContext(oldContext, context, false);
        MessageUtils.checkContext(newContext);
        // An unchanged context runs the block in place, with no dispatch.
        if (newContext == oldContext) {
            q_2 scopeCoroutine = new q_2<>(continuation, newContext);
            return o_2.l(scopeCoroutine, scopeCoroutine, block);
        }
        ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key.INSTANCE;
        // With the same interceptor, the block runs without dispatch, and thread-context state is
        // restored in finally.
        if (KotlinIntrinsics.areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
            UndispatchedCoroutine undispatchedCoroutine = new UndispatchedCoroutine<>(continuation, newContext);
            Object threadState = kotlinx.coroutines.internal.t_2.c(newContext, null);
            try {
                return o_2.l(undispatchedCoroutine, undispatchedCoroutine, block);
            } finally {
                kotlinx.coroutines.internal.t_2.a(newContext, threadState);
            }
        }
        // A different interceptor forces dispatch, and the result may be COROUTINE_SUSPENDED.
        DispatchedCoroutine dispatchedCoroutine = new DispatchedCoroutine<>(continuation, newContext);
        try {
            cw.l(o_2.i(o_2.e(dispatchedCoroutine, dispatchedCoroutine, block)), Unit.INSTANCE, null);
        } catch (Throwable th) {
            // The coroutine is completed with the failure before the exception is rethrown.
            dispatchedCoroutine.resumeWith(failureOf(th));
            throw th;
        }
        return dispatchedCoroutine.getResult();
    }

    public static boolean isUtf8Start(byte b) {
        // False only for continuation bytes 0x80 to 0xBF (signed -128 to -65): 0xBF is -65 and
        // gives false, while 0xC3 is -61 and gives true.
        return b > -65;
    }

    @Override
    public Object construct() {
        // Each call returns a new empty container.
        return new DefaultContainer<>();
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so it never fails and the original Throwable is thrown;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
