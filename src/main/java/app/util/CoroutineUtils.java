/*
 * Static helpers with no shared mutable state: coroutine scope and context builders, a Result
 * failure wrapper and rethrow, character and radix checks, a permission plus app-op check, Room
 * trigger cleanup and raw queries, and an ad error factory. The class is also a Gson
 * ObjectConstructor whose construct() yields an empty LinkedTreeMap. Most of the coroutine helpers
 * build a ScopeCoroutine, UndispatchedCoroutine or DispatchedCoroutine around the caller's
 * continuation. They return either the block's value or COROUTINE_SUSPENDED, in which case that
 * continuation is resumed later. dropTriggers is called from the Room open helper before
 * migrations run.
 */
package app.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Binder;
import android.os.Build;

import androidx.core.app.AppOpsManagerCompat;

import androidx.core.util.ObjectsCompat;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.android.material.R;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.internal.common.zze;

import com.google.android.gms.internal.measurement.zzbu;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.util.Iterator;
import java.util.List;

import kotlin.ExceptionsKt;
import kotlin.Result;
import kotlin.Unit;

import kotlin.collections.builders.ListBuilder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.io.CloseableKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.UndispatchedCoroutine;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

import kotlinx.coroutines.intrinsics.UndispatchedKt;

public class CoroutineUtils implements ObjectConstructor, zze, zzbu {
    public static final byte[] base64Alphabet = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};
    /**
     * Single-entry attribute array, so any styled-attribute lookup built from it holds the
     * elevation at index 0.
     */
    public static final int[] elevationAttrs = {R.attr.elevation};
    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");

    /**
     * Adds a new parentless JobImpl only when the context has no Job, so the scope always has a
     * job that can cancel its children. For example, Dispatchers.IO alone gets a new job, while a
     * context that already carries a job is used unchanged.
     */
    public static final ContextScope newScope(CoroutineContext context) {
        return new ContextScope(context.get(Job.Key) == null ? context.plus(new JobImpl(null)) : context);
    }

    /**
     * Runs the handler on an element that was never delivered and folds any failure into the
     * running exception. The first failure starts a new UndeliveredElementException, and later
     * ones are attached to it as suppressed. A handler that returns normally leaves the passed
     * exception unchanged, null included.
     */
    public static final UndeliveredElementException callUndeliveredElement(Function1 onUndeliveredElement, Object element, UndeliveredElementException undeliveredException) {
        try {
            onUndeliveredElement.invoke(element);
            return undeliveredException;
        } catch (Throwable th) {
            // A throwable that is already the cause gets a fresh wrapper rather than being
            // suppressed onto its own wrapper.
            if (undeliveredException == null || undeliveredException.getCause() == th) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + element, th);
            }
            ExceptionsKt.addSuppressed(undeliveredException, th);
            return undeliveredException;
        }
    }

    /**
     * Accepts 2 through 36 inclusive: 16 passes and 37 throws, with the message showing the range
     * as 2..36.
     */
    public static final void checkRadix(int radix) {
        if (2 <= radix && radix < 37) {
            return;
        }
        throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
    }

    /**
     * Returns 0 when allowed, -1 when the permission is denied or the uid owns no package, and -2
     * when the permission is held but its app op is not allowed. A permission with no matching op
     * returns 0 right after the permission check.
     */
    public static int checkAppPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int iCheckPermission = context.checkPermission(permission, myPid, myUid);
        if (iCheckPermission == -1) {
            return -1;
        }
        String opToPublicName = AppOpsManagerCompat.permissionToOp(permission);
        if (opToPublicName == null) {
            return 0;
        }
        // A null package name falls back to the first package owned by this uid; a uid with no
        // packages counts as denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int mode;
        // For the context's own package, API 29 and later check the op first for the calling uid,
        // then, if allowed, for this uid under the op package name. Older releases and other
        // packages note a proxy op instead.
        if (android.os.Process.myUid() == myUid && ObjectsCompat.equals(context.getPackageName(), packageName)) {
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                mode = appOpsManager.checkOpNoThrow(opToPublicName, Binder.getCallingUid(), packageName);
                if (mode == 0) {
                    mode = appOpsManager.checkOpNoThrow(opToPublicName, myUid, context.getOpPackageName());
                }
            } else {
                mode = AppOpsManagerCompat.noteProxyOpNoThrow(context, opToPublicName, packageName);
            }
        } else {
            mode = AppOpsManagerCompat.noteProxyOpNoThrow(context, opToPublicName, packageName);
        }
        // Any mode other than 0 (MODE_ALLOWED) maps to -2; for example MODE_IGNORED, which is 1,
        // becomes -2.
        return mode != 0 ? -2 : 0;
    }

    /**
     * Hides collectLatest's value: the caller gets COROUTINE_SUSPENDED while collection is
     * suspended, and Unit once it has completed.
     */
    public static final Object collectFlow(Flow flow, Function2 action, Continuation continuation) {
        // A new value cancels the action still running for the previous one.
        Object result = FlowKt.collectLatest(flow, action, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        return result == suspended ? result : Unit.INSTANCE;
    }

    /**
     * Runs the block in a ScopeCoroutine that shares the caller's context, starting it on the
     * current thread without dispatch. The result is the block's value if it finishes at once,
     * otherwise COROUTINE_SUSPENDED.
     */
    public static final Object runCoroutine(Function2 block, Continuation continuation) {
        ScopeCoroutine scopeCoroutine = new ScopeCoroutine<>(continuation.getContext(), continuation);
        return UndispatchedKt.startUndispatchedOrReturn(scopeCoroutine, scopeCoroutine, block);
    }

    /**
     * Builds an ad error from the caller's code and message, with a fixed mediation domain string
     * and no underlying cause.
     */
    public static AdError createAdError(int code, String message) {
        return new AdError(code, message, "com.google.ads.mediation.inmobi", null);
    }

    /**
     * Wraps a throwable as the failed value of a Result, the form resumeWith takes; a null
     * argument is rejected up front.
     */
    public static final Result.Failure failureOf(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /**
     * Lists every trigger in sqlite_master, then drops only those whose names start with
     * room_fts_content_sync_. All names are read and the cursor closed before any DROP runs, so no
     * statement changes sqlite_master while the cursor is still reading it.
     */
    public static final void dropTriggers(SupportSQLiteDatabase db) {
        ListBuilder triggerNames = new ListBuilder<>();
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
                CloseableKt.closeFinally(cursor, th);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        // Freeze the collected names before iterating over them
        List frozenNames = triggerNames.build();
        Iterator iterator = frozenNames.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return;
            }
            String triggerName = (String) iterator.next();
            // A trigger row with a null name fails here, before startsWith is reached.
            Intrinsics.checkNotNullExpressionValue(triggerName, "triggerName");
            if (triggerName.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    /**
     * An exact match wins first. With ignoreCase set, it compares the upper cases, then the lower
     * cases of those upper cases. For example, 'a' and 'A' match at the upper-case step, but with
     * ignoreCase false they do not match.
     */
    public static final boolean charsEqual(char c, char c2, boolean ignoreCase) {
        if (c == c2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    /**
     * Either test is enough. So a no-break space (a space char but not whitespace) is blank, and
     * so are tab and newline (whitespace but not space chars).
     */
    public static final boolean isBlankChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Applies Kotlin-style default arguments. Bit 1 of defaultsMask replaces the dispatcher with
     * an empty context, and bit 2 sets start to 1, which is DEFAULT. A merged context with no
     * interceptor gets Dispatchers.Default. For example, mask 3 launches at once on Default unless
     * the scope supplies its own dispatcher.
     */
    public static Job launchScope(CoroutineScope scope, CoroutineDispatcher dispatcher, int start, Function2 block, int defaultsMask) {
        CoroutineContext context = dispatcher;
        if ((defaultsMask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaultsMask & 2) != 0) {
            start = 1;
        }
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, context);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        if (newContext != defaultDispatcher && newContext.get(ContinuationInterceptor.Key) == null) {
            newContext = newContext.plus(defaultDispatcher);
        }
        // A start mode of 0 stands for a missing value
        if (start == 0) {
            throw null;
        }
        // Start mode 2 (LAZY) waits for start() or join(); the others run at once. Modes count from 1.
        return BuildersKt.launch(scope, newContext, CoroutineStart.values()[start - 1], block);
    }

    /**
     * Runs a prepared query through Room with no cancellation signal; the caller must close the
     * returned cursor.
     */
    public static final Cursor query(RoomDatabase db, SupportSQLiteQuery sqlQuery) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.query(sqlQuery, null);
    }

    /**
     * Does nothing for a success value. For a Result.Failure it rethrows the stored exception
     * unchanged, including checked exceptions, by way of rethrowUnchecked.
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

    /**
     * Merges the given context into the caller's and runs the block, taking one of three paths. An
     * unchanged context starts undispatched in a ScopeCoroutine. The same interceptor with other
     * elements starts undispatched with thread-context elements installed. A different interceptor
     * dispatches the first step and returns the DispatchedCoroutine's result.
     */
    public static final Object withContextScope(Continuation continuation, CoroutineContext context, Function2 block) {
        CoroutineContext oldContext = continuation.getContext();
        // Without copyable elements, the contexts are merged with plus alone.
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(oldContext, context);
        // Throws at once if the merged job is already cancelled, before any code in the block
        // runs.
        JobKt.ensureActive(newContext);
        if (newContext == oldContext) {
            ScopeCoroutine scopeCoroutine = new ScopeCoroutine<>(newContext, continuation);
            return UndispatchedKt.startUndispatchedOrReturn(scopeCoroutine, scopeCoroutine, block);
        }
        ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
        if (Intrinsics.areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
            UndispatchedCoroutine undispatchedCoroutine = new UndispatchedCoroutine<>(newContext, continuation);
            // Thread-context elements are installed only while the block starts; the finally
            // restores them even if the start throws.
            Object threadState = ThreadContextKt.updateThreadContext(newContext, null);
            try {
                return UndispatchedKt.startUndispatchedOrReturn(undispatchedCoroutine, undispatchedCoroutine, block);
            } finally {
                ThreadContextKt.restoreThreadContext(newContext, threadState);
            }
        }
        DispatchedCoroutine dispatchedCoroutine = new DispatchedCoroutine<>(newContext, continuation);
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, dispatchedCoroutine, dispatchedCoroutine)), Unit.INSTANCE, null);
        } catch (Throwable th) {
            dispatchedCoroutine.resumeWith(failureOf(th));
            throw th;
        }
        // Gives COROUTINE_SUSPENDED unless the dispatched block has already finished, in which
        // case its value comes back directly.
        return dispatchedCoroutine.getResult$kotlinx_coroutines_core();
    }

    /**
     * Works on signed bytes: false only for -128..-65, which are 0x80..0xBF, the UTF-8
     * continuation bytes. For example, (byte) 0xC3 = -61 is a start byte, while (byte) 0x80 = -128
     * is not.
     */
    public static boolean isUtf8Start(byte b) {
        return b > -65;
    }

    /**
     * Gson calls this for each new map; it returns an empty LinkedTreeMap, which keeps keys in
     * insertion order.
     */
    @Override
    public Object construct() {
        return new LinkedTreeMap<>();
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged. The
        // RuntimeException return type is never produced, which lets callers write throw
        // rethrowUnchecked(...).
        throw (T) thrown;
    }
}
