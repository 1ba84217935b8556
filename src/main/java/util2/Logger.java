/*
 * Gathers static helpers: logcat logging mirrored into Sentry breadcrumbs, socket and stream
 * wrappers, float animation state builders, classifier checks, a two-float packer, card padding
 * math and a six-mode cost lookahead over a string. Every logWarning, logWtf and logError variant
 * calls addBreadcrumb first and then the matching android.util.Log method, so each logged line
 * also becomes a breadcrumb. findBestLineBreak builds on findMinimumCost, isLatin1Extended and
 * isPlainAsciiSafe. isDeprecatedType and isDeprecatedTypeAlias call each other to follow type
 * aliases. Instances act as an ILogger that formats messages and stack traces onto standard
 * output.
 */
package util2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.KeyEvent;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardView$a;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import sequence.WorkDatabase;

import app.DrateTor.android.R;

import state.StateItem;

import checks.AppConfig;
import checks.Intrinsics;

import base.BaseFragment;

import io.sentry.z1_2.Breadcrumb;
import io.sentry.ILogger;
import io.sentry.SentryLevel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;

import keys.KeyCollection;
import keys.KeyItem;

import lists.ListUtils;

import menu.SliderMenuController;

import streams.AsyncHandler;
import streams.InitTaskSource;
import streams.LanguageCode;
import streams.SearchFragment;
import streams.SplashRepository;
import streams.SocketSink;
import streams.SqlQuery;
import streams.StoreHolder;
import streams.TagSearchResultsFragment;
import streams.TokenCache;
import streams.ModelConfig;

import sequence.SequenceInfo;

import text.StringUtils2;

import descriptors.ClassModel;
import descriptors.Classifier;
import descriptors.TypeAlias;

import translation.TranslationException;

import card.CardDelegate;
import card.ShadowDrawable;
import card.ShadowMath;

import adapters.ConcatNode;
import adapters.UpsertAdapter;

import fragments.FragmentUtils;

import factory.ModelKeyFactory;

import tokens.Token;

import animation.AnimationTypes;
import animation.FloatAnimationState;
import animation.OnResumeClickListener;

import anr.AnrUtils;

import models.ModelHelper;

import errors.ThrowableHelper;

/**
 * Instances serve as the ILogger and the card padding helper. The static members keep no state
 * beyond the constant arrays and token.
 */
public final class Logger implements ILogger, ModelKeyFactory {

    public static final int[] SPINNER_ATTRS = {R.attr.swipeRefreshLayoutProgressSpinnerBackgroundColor};
    public static final StateItem[] EMPTY_ARRAY = new StateItem[0];
    public static final int[] ID_NAME_TAG_ATTRS = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final Token RESUME_TOKEN = new Token("RESUME_TOKEN", 2);
    public static final int[] NAME_TAG_ATTRS = {android.R.attr.name, android.R.attr.tag};

    /**
     * Plays the animators together, preceded by an empty animator that lasts as long as the
     * longest start delay plus duration among them.
     */
    public static void playAnimatorsTogether(AnimatorSet set, ArrayList animatorList) {
        // Example: animators with delay 100 and duration 200, and delay 0 and duration 500, give
        // max(300, 500) = 500 ms.
        long totalDelay = 0;
        int size = animatorList.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) animatorList.get(i);
            totalDelay = Math.max(totalDelay, animator.getStartDelay() + animator.getDuration());
        }
        // A ValueAnimator from 0 to 0 changes no value. Its only effect is to span totalDelay, so
        // the set lasts at least as long as its longest member.
        Animator delayAnim = ValueAnimator.ofInt(0, 0);
        delayAnim.setDuration(totalDelay);
        // The caller's list is changed in place and gains one element at index 0. A second call on
        // the same list adds another empty animator, and that one counts the first one's duration
        // too.
        animatorList.add(0, delayAnim);
        set.playTogether(animatorList);
    }

    /**
     * Returns true when the constructor's classifier passes FragmentUtils.isEligible and its name
     * differs from SliderMenuController.excludedName. Otherwise the answer comes from
     * isDeprecatedTypeAlias, which calls back here after AnrUtils.expand, so a chain of aliases is
     * followed until a classifier that is not a TypeAlias ends it.
     */
    public static final boolean isDeprecatedType(BaseFragment fragment) {
        Classifier classifier = fragment.getConstructor().getClassifier();
        if (classifier != null) {
            if (FragmentUtils.isEligible(classifier)) {
                if (!Intrinsics.areEqual(ModelHelper.nameOf((ClassModel) classifier), SliderMenuController.excludedName)) {
                    return true;
                }
            }
        }
        return isDeprecatedTypeAlias(fragment);
    }

    /**
     * One AsyncHandler built from the socket goes to both the ModelConfig wrapper and the returned
     * SocketSink, so the two share a single instance.
     */
    public static final SocketSink openSocketSink(Socket socket) throws IOException {
        java.util.logging.Logger logger = SqlQuery.logger;
        AsyncHandler timeout = new AsyncHandler(socket);
        OutputStream outputStream = socket.getOutputStream();
        Intrinsics.checkNotNullExpressionValue(outputStream, "getOutputStream()");
        ModelConfig sink = new ModelConfig(outputStream, timeout);
        return new SocketSink(timeout, sink);
    }

    /**
     * Mirrors openSocketSink for reading: one AsyncHandler from the socket is shared by the
     * InitTaskSource and the returned LanguageCode.
     */
    public static final LanguageCode openSocketSource(Socket socket) throws IOException {
        java.util.logging.Logger logger = SqlQuery.logger;
        AsyncHandler timeout = new AsyncHandler(socket);
        InputStream inputStream = socket.getInputStream();
        Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream()");
        InitTaskSource source = new InitTaskSource(inputStream, timeout);
        return new LanguageCode(timeout, source);
    }

    /**
     * Unlike openSocketSource, the stream is paired with a new TagSearchResultsFragment rather
     * than a socket-bound AsyncHandler.
     */
    public static final InitTaskSource asSource(InputStream inputStream) {
        java.util.logging.Logger logger = SqlQuery.logger;
        Intrinsics.checkNotNullParameter(inputStream, "<this>");
        return new InitTaskSource(inputStream, new TagSearchResultsFragment());
    }

    public static final String stackTraceToString(Exception exception) {
        StringWriter out = new StringWriter();
        PrintWriter pw = new PrintWriter(out);
        exception.printStackTrace(pw);
        // The flush pushes whatever the PrintWriter holds into the StringWriter before its text is
        // read.
        pw.flush();
        String sw = out.toString();
        Intrinsics.checkNotNullExpressionValue(sw, "sw.toString()");
        return sw;
    }

    /**
     * Records a WARNING breadcrumb first, then returns the result of Log.w unchanged.
     */
    public static int logWarning(String tag, String message) {
        addBreadcrumb(tag, SentryLevel.WARNING, message, null);
        return Log.w(tag, message);
    }

    public static void logWarningWithThrowable(String tag, String message, Throwable throwable) {
        addBreadcrumb(tag, SentryLevel.WARNING, message, throwable);
        Log.w(tag, message, throwable);
    }

    /**
     * The breadcrumb is recorded at ERROR level, the same as logError, while logcat receives the
     * call through Log.wtf.
     */
    public static void logWtfWithThrowable(String tag, String message, Throwable throwable) {
        addBreadcrumb(tag, SentryLevel.ERROR, message, throwable);
        Log.wtf(tag, message, throwable);
    }

    /**
     * Flag bit 2 forces value to 0, bit 4 sets startTime to Long.MIN_VALUE and bit 8 sets endTime
     * to Long.MIN_VALUE. Other bits are ignored. The value goes into the OnResumeClickListener,
     * while the state's own value slot starts at 0 and running is always false. Example: value 3
     * with flags 6 gives listener value 0, startTime Long.MIN_VALUE and endTime 0.
     */
    public static FloatAnimationState newFloatAnimationState(float value, int flags) {
        AnimationTypes animationTypes = AnimationTypes.floatType;
        if ((flags & 2) != 0) {
            value = 0.0f;
        }
        OnResumeClickListener onResumeClickListener = new OnResumeClickListener(value);
        long endTime = (flags & 8) != 0 ? Long.MIN_VALUE : 0L;
        long startTime = (flags & 4) != 0 ? Long.MIN_VALUE : 0L;
        boolean running = false;
        return new FloatAnimationState<Float>(animationTypes, Float.valueOf(0.0f), onResumeClickListener, startTime, endTime, running);
    }

    public static final KeyCollection fromKeys(KeyItem... keys) {
        return new KeyCollection(ListUtils.asList(keys));
    }

    /**
     * FontFamily(vararg fonts), the name the app's text styles call.
     */
    public static FontFamily fontFamily(Font... fonts) {
        return FontFamilyKt.FontFamily(fonts);
    }

    /**
     * Smelter to floats til en Long.
     */
    public static final long packFloats(float firstF, float secondF) {
        // Masking with 4294967295L keeps only the low 32 bits, so a negative raw bit pattern
        // cannot sign-extend into the upper half.
        long low = Float.floatToRawIntBits(secondF) & 4294967295L;
        int code = TranslationException.code;
        long high = Float.floatToRawIntBits(firstF);
        // firstF fills bits 63 to 32 and secondF bits 31 to 0. The shift also drops high's
        // sign-extended upper bits. Example: packFloats(1.0f, 0.0f) gives 0x3F80000000000000L,
        // because 1.0f has raw bits 0x3F800000.
        return low | (high << 32);
    }

    public static final boolean isKeyCode(int expected, KeyEvent keyEvent) {
        int keyCode = keyEvent.getKeyCode();
        // Only the upper 32 bits of AppConfig.keyOf(keyCode) take part in the comparison; the
        // shift and int cast discard the lower half.
        return (int) (AppConfig.keyOf(keyCode) >> 32) == expected;
    }

    /**
     * Returns the id stored under the given name and stores the following id,
     * wrapping to 0 after Integer.MAX_VALUE.
     */
    public static final int nextSequenceId(WorkDatabase workDatabase, String name) {
        int currentId;
        int nextId;
        // A null result counts as id 0, so the first call for a new name returns 0 and stores 1.
        Long currentIdObj = workDatabase.s().b(name);
        if (currentIdObj != null) {
            currentId = (int) currentIdObj.longValue();
        } else {
            currentId = 0;
        }
        // Example: a stored 5 returns 5 and stores 6. A stored Integer.MAX_VALUE returns
        // Integer.MAX_VALUE and stores 0, where plain increment would give Integer.MIN_VALUE.
        if (currentId == Integer.MAX_VALUE) {
            nextId = 0;
        } else {
            nextId = currentId + 1;
        }
        // The SequenceInfo carries nextId as a long under the same name; the method returns the id
        // it read, not this one.
        workDatabase.s().a(new SequenceInfo(name, (long) nextId));
        return currentId;
    }

    public static void addBreadcrumb(String tag, SentryLevel sentryLevel, String message, Throwable throwable) {
        Breadcrumb breadcrumb = new Breadcrumb();
        breadcrumb.t = "Logcat";
        breadcrumb.q = message;
        breadcrumb.u = sentryLevel;
        // The tag is attached only when non-null. The throwable's text is attached only when both
        // the throwable and its message are non-null, so a throwable without a message adds
        // nothing.
        if (tag != null) {
            breadcrumb.b(tag, "tag");
        }
        if (throwable != null && throwable.getMessage() != null) {
            breadcrumb.b(throwable.getMessage(), "throwable");
        }
        io.sentry.z1_2.b().b(breadcrumb);
    }

    public static final void addSuppressedException(Throwable throwable, Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // When both arguments are the same object nothing is added, so a throwable is never listed
        // as suppressing itself.
        if (throwable != exception) {
            ThrowableHelper.instance.addSuppressed(throwable, exception);
        }
    }

    public static final SplashRepository toRealSink(StoreHolder storeHolder) {
        Intrinsics.checkNotNullParameter(storeHolder, "<this>");
        return new SplashRepository(storeHolder);
    }

    public static final TokenCache toRealSource(SearchFragment searchFragment) {
        Intrinsics.checkNotNullParameter(searchFragment, "<this>");
        return new TokenCache(searchFragment);
    }

    /**
     * Appends the class name, '{' and the identity hash in hex, as in "Foo{1b6d3586"; this method
     * appends no closing brace.
     */
    public static void appendObjectIdentity(StringBuilder sb, Object obj) {
        if (obj == null) {
            sb.append("null");
            return;
        }
        String simpleName = obj.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the binary name is used with its package
        // cut off: "com.example.Foo$1" becomes "Foo$1". A name with no dot, or a dot only at index
        // 0, stays whole.
        if (simpleName.length() <= 0) {
            simpleName = obj.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf('.');
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        sb.append(simpleName);
        sb.append('{');
        // System.identityHashCode is used, so an overridden hashCode does not change the output.
        sb.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    public static final UpsertAdapter concatenate(UpsertAdapter first, UpsertAdapter second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        // An empty operand is dropped and the other one is returned as is, without wrapping; when
        // both are empty, second is returned. A ConcatNode is built only when both sides hold
        // something.
        if (first.isEmpty()) {
            return second;
        }
        if (second.isEmpty()) {
            return first;
        }
        return new ConcatNode(first, second);
    }

    /**
     * Builds a fresh state that holds the given value and copies the type, times, running flag and
     * listener value. The listener is a new OnResumeClickListener, so the copy does not share it.
     * The cast requires the listener type that newFloatAnimationState creates.
     */
    public static FloatAnimationState copyWithValue(FloatAnimationState floatAnimationState, float value) {
        AnimationTypes animationType = floatAnimationState.animationType;
        float listenerValue = ((OnResumeClickListener) floatAnimationState.listener).value;
        long startTime = floatAnimationState.startTime;
        long endTime = floatAnimationState.endTime;
        boolean running = floatAnimationState.running;
        return new FloatAnimationState<Float>(animationType, Float.valueOf(value), new OnResumeClickListener(listenerValue), startTime, endTime, running);
    }

    public static int logError(String tag, String message) {
        addBreadcrumb(tag, SentryLevel.ERROR, message, null);
        return Log.e(tag, message);
    }

    public static int logErrorWithThrowable(String tag, String message, Throwable throwable) {
        // Returns the result of Log.e after an ERROR breadcrumb that also carries the throwable's
        // message when there is one.
        addBreadcrumb(tag, SentryLevel.ERROR, message, throwable);
        return Log.e(tag, message, throwable);
    }

    /**
     * Rounds each of the first six costs up into softwrap and returns the smallest rounded cost.
     * On return, minimumCount holds 1 for each index whose rounded cost equals that minimum and 0
     * elsewhere. All three arrays need at least six entries.
     */
    public static int findMinimumCost(float[] costs, int[] softwrap, byte[] minimumCount) {
        Arrays.fill(minimumCount, (byte) 0);
        int minimumCost = Integer.MAX_VALUE;
        for (int x = 0; x < 6; x++) {
            softwrap[x] = (int) Math.ceil(costs[x]);
            if (minimumCost > softwrap[x]) {
                // A new, lower minimum clears the marks of earlier indices it beats. Example:
                // costs {0.5, 1, 1.4, 2, 1, 3} round to {1, 1, 2, 2, 1, 3}, return 1 and mark
                // indices 0, 1 and 4.
                Arrays.fill(minimumCount, (byte) 0);
                minimumCost = softwrap[x];
            }
            if (minimumCost == softwrap[x]) {
                minimumCount[x] += 1;
            }
        }
        return minimumCost;
    }

    public static void throwIllegalCharacter(char c) {
        String illegalIdentity = Integer.toHexString(c);

        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + "0000".substring(0, 4 - illegalIdentity.length()) + illegalIdentity + ")");
    }

    public static final boolean isAndroidSocketNameError(AssertionError e) {
        java.util.logging.Logger logger = SqlQuery.logger;
        boolean ret = false;
        // True only when a cause exists and the message contains "getsockname failed"; a null
        // message gives false.
        if (e.getCause() != null) {
            String message = e.getMessage();
            if (message != null ? StringUtils2.contains(message, "getsockname failed", false) : false) {
                ret = true;
            }
        }
        return ret;
    }

    public static boolean isLatin1Extended(char currentChar) {
        // Covers the inclusive range 128 to 255, the characters just above 7-bit ASCII.
        return currentChar >= 128 && currentChar <= 255;
    }

    /**
     * Returns true for carriage return, '*', '>', space, digits and upper-case letters.
     */
    public static boolean isPlainAsciiSafe(char currentchar) {
        return currentchar == '\r' || currentchar == '*' || currentchar == '>' || currentchar == ' '
                || (currentchar >= '0' && currentchar <= '9') || (currentchar >= 'A' && currentchar <= 'Z');
    }

    /**
     * Returns false unless the classifier is a TypeAlias. An alias is passed through
     * AnrUtils.expand and the result goes back to isDeprecatedType.
     */
    public static final boolean isDeprecatedTypeAlias(BaseFragment fragment) {
        Classifier classifier = fragment.getConstructor().getClassifier();
        TypeAlias deprecatedType = null;
        if (classifier instanceof TypeAlias) {
            deprecatedType = (TypeAlias) classifier;
        }
        if (deprecatedType == null) {
            return false;
        }
        return isDeprecatedType(AnrUtils.expand(deprecatedType));
    }

    /**
     * Picks the next mode (0 to 5) by accumulating a cost per mode over the characters
     * from start on and comparing the rounded costs.
     */
    public static int findBestLineBreak(String text, int start, int priorStrategy) {
        // With nothing left to read, the current mode is kept.
        if (start >= text.length()) {
            return priorStrategy;
        }

        boolean columnar = true;
        float[] progress;
        // Seed costs: from mode 0, switching to modes 1 to 4 costs 1 and mode 5 costs 1.25. From
        // any other mode each entry is one higher, except the prior mode, which starts at 0.
        if (priorStrategy == 0) {
            progress = new float[] {0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f};
        } else {
            progress = new float[] {1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f};
            progress[priorStrategy] = 0.0f;
        }

        for (int i = 0; start + i < text.length(); i += 1) {
            char currentchar = text.charAt(start + i);

            // columnar is a scratch flag; each block below sets it again before its own test.
            if (currentchar >= '0' && currentchar <= '9') {columnar = true;}
            else {columnar = false;}
            // Mode 0 charges 0.5 per digit, so two digits share one unit. Any other character
            // first rounds the running cost up, then adds 2 for 128 to 255 or 1 otherwise.
            // Example: one digit gives 0.5, and a following letter gives ceil(0.5) + 1 = 2.
            if (columnar) {progress[0] += 0.5f;}
            else if (isLatin1Extended(currentchar)) {progress[0] = (float) Math.ceil(progress[0]) + 2;}
            else {progress[0] = (float) Math.ceil(progress[0]) + 1;}

            // Modes 1 and 2 charge 2/3 for their own set, 8/3 for 128 to 255 and 4/3 for the rest.
            // Mode 1's set is space, digits and upper case; mode 2's set uses lower case instead
            // of upper case.
            if (currentchar == ' ' || (currentchar >= '0' && currentchar <= '9') || (currentchar >= 'A' && currentchar <= 'Z')) {
                columnar = true;
            } else {
                columnar = false;
            }
            if (columnar) {progress[1] += 2.0f / 3;}
            else if (isLatin1Extended(currentchar)) {progress[1] += 8.0f / 3;}
            else {progress[1] += 4.0f / 3;}

            if (currentchar == ' ' || (currentchar >= '0' && currentchar <= '9') || (currentchar >= 'a' && currentchar <= 'z')) {
                columnar = true;
            } else {
                columnar = false;
            }
            if (columnar) {progress[2] += 2.0f / 3;}
            else if (isLatin1Extended(currentchar)) {progress[2] += 8.0f / 3;}
            else {progress[2] += 4.0f / 3;}

            // Mode 3 charges 2/3 for the isPlainAsciiSafe set, 13/3 for 128 to 255 and 10/3
            // otherwise.
            if (isPlainAsciiSafe(currentchar)) {progress[3] += 2.0f / 3;}
            else if (isLatin1Extended(currentchar)) {progress[3] += 13.0f / 3;}
            else {progress[3] += 10.0f / 3;}

            // Mode 4 charges 0.75 for ' ' through '^', 4.25 for 128 to 255 and 3.25 otherwise.
            // Mode 5 adds 1 for every character.
            if (currentchar >= ' ' && currentchar <= '^') {columnar = true;}
            else {columnar = false;}
            if (columnar) {progress[4] += 0.75f;}
            else if (isLatin1Extended(currentchar)) {progress[4] += 4.25f;}
            else {progress[4] += 3.25f;}

            progress[5] += 1.0f;

            /*
             * Decide only once at least four characters have been read.
             */
            if (i < 3) {continue;}

            int[] softwrap = new int[6];
            byte[] minimumCount = new byte[6];
            // Costs are compared after rounding up, so a running 3.67 counts as 4.
            findMinimumCost(progress, softwrap, minimumCount);

            int minimumStrategyCount = 0;
            for (int x = 0; x < 6; x += 1) {minimumStrategyCount += minimumCount[x];}

            final int LATIN_1 = 1;
            final int ASCII = 2;
            final int NEXT_DIGIT = 3;
            final int ASCII_PLAIN = 4;
            final int STACK = 5;

            // Mode 0 wins when it is strictly cheaper than all others.
            if (softwrap[0] < softwrap[STACK] &&
                softwrap[0] < softwrap[LATIN_1] &&
                softwrap[0] < softwrap[ASCII] &&
                softwrap[0] < softwrap[NEXT_DIGIT] &&
                softwrap[0] < softwrap[ASCII_PLAIN]
            ) {
                // Example: from mode 0, "1234" reaches i = 3 with costs {2, 3.67, 3.67, 3.67, 4,
                // 5.25}, which round to {2, 4, 4, 4, 4, 6}, so 0 is returned here.
                return 0;
            }

            // Mode 5 is returned when it is cheaper than mode 0, or when none of modes 1 to 4 is
            // at the minimum. The empty branch lets the checks below run in every other case.
            if (softwrap[STACK] >= softwrap[0] && minimumCount[LATIN_1] + minimumCount[ASCII] + minimumCount[NEXT_DIGIT] + minimumCount[ASCII_PLAIN] != 0) {

            } else {
                return 5;
            }

            // Modes 4, 2 and 3 win only as the single cheapest mode, checked in that order.
            if (minimumStrategyCount == 1 && minimumCount[ASCII_PLAIN] > 0) {
                return 4;
            }

            if (minimumStrategyCount == 1 && minimumCount[ASCII] > 0) {
                return 2;
            }

            if (minimumStrategyCount == 1 && minimumCount[NEXT_DIGIT] > 0) {
                return 3;
            }

            // Mode 1 must be cheaper than modes 0, 2, 4 and 5 by more than one.
            int nextLatin1Cost = softwrap[LATIN_1] + 1;

            if (nextLatin1Cost < softwrap[0] &&
                nextLatin1Cost < softwrap[STACK] &&
                nextLatin1Cost < softwrap[ASCII_PLAIN] &&
                nextLatin1Cost < softwrap[ASCII]
            ) {
                // Against mode 3, a plain lower cost is enough; an exact tie is settled by the
                // lookahead below. If no branch returns, the loop reads the next character.
                if (softwrap[LATIN_1] < softwrap[NEXT_DIGIT]) {
                    return 1;
                }
                if (softwrap[LATIN_1] == softwrap[NEXT_DIGIT]) {
                    // The lookahead starts two characters past the current one. The first '\r',
                    // '*' or '>' found selects mode 3, and other isPlainAsciiSafe characters are
                    // skipped. Any other character, or the end of the text, selects mode 1.
                    int nextSafeChar = start + i + 2;
                    while (nextSafeChar < text.length()) {
                        char tempChar = text.charAt(nextSafeChar);
                        if (tempChar != '\r' && tempChar != '*' && tempChar != '>') {
                            columnar = false;
                        } else {
                            columnar = true;
                        }
                        if (columnar) {
                            return 3;
                        }
                        if (isPlainAsciiSafe(tempChar)) {
                            nextSafeChar += 1;
                        } else {
                            return 1;
                        }
                    }
                    return 1;
                }
            }
        }

        // Reached when the text ends before a decision, including texts of fewer than four
        // characters. Mode 0 wins any tie for the minimum. Modes 5, 4, 2 and 3 win only as the
        // single cheapest, and everything else, including ties among the other modes, gives mode
        // 1.
        int softwrap[] = new int[6];
        byte[] minimumCount = new byte[6];
        int minimumCost = findMinimumCost(progress, softwrap, minimumCount);
        int minimumStrategyCount = 0;
        for (int x = 0; x < 6; x += 1) {minimumStrategyCount += minimumCount[x];}
        if (softwrap[0] == minimumCost) {
            return 0;
        }

        if (minimumStrategyCount == 1 && minimumCount[5] > 0) {
            return 5;
        }

        if (minimumStrategyCount == 1 && minimumCount[4] > 0) {
            return 4;
        }

        if (minimumStrategyCount == 1 && minimumCount[2] > 0) {
            return 2;
        }

        if (minimumStrategyCount == 1 && minimumCount[3] > 0) {
            return 3;
        }

        return 1;
    }

    /**
     * The casts require a CardView$a delegate holding a ShadowDrawable. The drawable's padding and
     * both flags are rewritten, its bounds updated and the drawable redrawn only when the value or
     * either CardView flag differs from what it holds. Padding is recomputed on every call.
     */
    public void setCardRadius(CardDelegate delegate, float value) {
        CardView$a cardDelegate = (CardView$a) delegate;
        ShadowDrawable drawable = (ShadowDrawable) cardDelegate.a;
        boolean useCompatPadding = cardDelegate.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = cardDelegate.this$0.getPreventCornerOverlap();
        if ((value != drawable.padding) || (drawable.useCompatPadding != useCompatPadding) || (drawable.preventCornerOverlap != preventCornerOverlap)) {
            drawable.padding = value;
            drawable.useCompatPadding = useCompatPadding;
            drawable.preventCornerOverlap = preventCornerOverlap;
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }
        updateCardPadding(cardDelegate);
    }

    public void updateCardPadding(CardDelegate delegate) {
        CardView$a cardDelegate = (CardView$a) delegate;
        // With compat padding off, all four sides get 0. Otherwise left and right take the
        // horizontal value and top and bottom the vertical one, each rounded up to a whole pixel.
        if (!cardDelegate.this$0.getUseCompatPadding()) {
            cardDelegate.a(0, 0, 0, 0);
            return;
        }
        float padding = ((ShadowDrawable) cardDelegate.a).padding;
        float radius = ((ShadowDrawable) cardDelegate.a).radius;
        CardView cardView = cardDelegate.this$0;
        float horizontal = padding;
        // With corner overlap prevention on, horizontal grows by radius times (1 -
        // ShadowMath.factor). Example: padding 4 and radius 10 give 4 + 10 × (1 - factor), then
        // rounded up.
        if (cardView.getPreventCornerOverlap()) {
            double paddingValue = padding;
            double factor = 1.0d - ShadowMath.factor;
            double radiusValue = radius;
            horizontal = (float) ((factor * radiusValue) + paddingValue);
        }
        int horizontalPadding = (int) Math.ceil(horizontal);
        int verticalPadding = (int) Math.ceil(ShadowMath.calculatePadding(padding, radius, cardView.getPreventCornerOverlap()));
        cardDelegate.a(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    @Override
    public void log(SentryLevel sentryLevel, Throwable throwable, String message, Object... args) {
        // A null throwable falls back to the varargs overload. Otherwise the message is formatted
        // with args and printed to standard output along with the level, throwable.toString() and
        // the full stack trace.
        if (throwable == null) {
            log(sentryLevel, message, args);
        } else {
            String formatted = String.format(message, args);
            String description = throwable.toString();
            StringWriter writer = new StringWriter();
            throwable.printStackTrace(new PrintWriter(writer));
            System.out.println(String.format("%s: %s \n %s\n%s", sentryLevel, formatted, description, writer.toString()));
        }
    }

    @Override
    public void log(SentryLevel sentryLevel, String message, Throwable throwable) {
        // A null throwable goes to the varargs overload with no arguments. Otherwise
        // throwable.toString() is the only format argument, so a message such as "failed: %s"
        // receives the throwable's description.
        if (throwable == null) {
            log(sentryLevel, message);
        } else {
            String formatted = String.format(message, throwable.toString());
            StringWriter writer = new StringWriter();
            throwable.printStackTrace(new PrintWriter(writer));
            System.out.println(String.format("%s: %s\n%s", sentryLevel, formatted, writer.toString()));
        }
    }

    @Override
    public void log(SentryLevel sentryLevel, String message, Object... args) {
        // message is always used as a format string, and the level comes first, as in "WARNING:
        // disk full".
        System.out.println(String.format("%s: %s", sentryLevel, String.format(message, args)));
    }

    @Override
    public boolean isEnabled(SentryLevel sentryLevel) {
        // Every level reports enabled, so this logger filters out no SentryLevel.
        return true;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * The class has no instance fields, so shutdown has nothing to release.
     */
    @Override
    public void shutdown() {
    }
}
