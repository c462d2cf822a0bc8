/*
 * A multi-role adapter whose behaviour is fixed at construction by `kind` and whose single untyped
 * `target` is cast differently by each method. The JCA factory methods cast `target` to a
 * `Provider`. That provider is either the registered "BC" provider or a lazily made shared
 * `BouncyCastleProvider`. The stream sink methods cast `target` to a `ChannelStream` and enqueue
 * commands on its write queue inside trace marks. Other methods apply window insets, run
 * Reed–Solomon error correction over a `GaloisField` and filter parse events from a dispatcher's
 * history. A method called on an instance whose `target` does not match its cast fails with
 * `ClassCastException`.
 */
package com.walletconnect;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButtonToggleGroup;

import io.grpc.InternalKnownTransport;
import io.netty.handler.codec.http2.Http2Headers$PseudoHeaderName;

import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.cert.CertSelector;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Shared adapter whose behaviour is selected by {@code kind}; {@code target} holds the wrapped object.
 */
public class ProviderAdapter implements PaddingStrategy, ItemSelectionCallback, MenuCloseCallback, JcaHelper, StreamSink, SplitStrategy, TransportListener {
    /**
     * Fallback provider shared by all instances; it is created at most once because it is checked
     * and assigned only while holding the class lock.
     */
    public static volatile BouncyCastleProvider bcProvider;

    /**
     * Chooses the role in the switching constructors and in `onApplyWindowInsets`, `toString` and
     * `size2`.
     */
    public int kind;

    /**
     * Object every method casts to its own expected type; its type must match the methods the
     * caller uses.
     */
    public Object target;

    /**
     * Returns false when no dispatcher is attached; otherwise returns true only if the
     * dispatcher's pending collection is non-empty.
     */
    public static boolean hasEntries(EntryHolder holder) {
        Dispatcher dispatcher = holder.dispatcher;
        if (dispatcher == null) {
            return false;
        } else {
            return dispatcher.getPending().size() != 0;
        }
    }

    /**
     * Builds a fixed 32-byte buffer; bytes 0–5 get the prefix and bytes 6 and 7 stay zero.
     */
    public ProviderAdapter(long seed) {
        this.kind = 24;
        byte[] iv = new byte[32];
        this.target = iv;
        iv[0] = 83;
        iv[1] = 72;
        iv[2] = 65;
        iv[3] = 51;
        iv[4] = 1;
        iv[5] = 0;

        // the value itself is stored after the fixed prefix, at offset 8
        ByteWriter.writeLong(seed, iv, 8);
    }

    /**
     * Stores a clone, so later changes to the caller's selector do not reach this adapter.
     */
    public ProviderAdapter(CertSelector option) {
        this.kind = 25;

        this.target = (CertSelector) option.clone();
    }

    public ProviderAdapter(ChannelStream lastToken) {
        this(lastToken, 20);
    }

    public ProviderAdapter(MaterialButtonToggleGroup toggleButton) {
        this(toggleButton, 11);
    }

    /**
     * Kind 8 keeps the view's overlay; any other kind wraps the view in an insets controller,
     * choosing the API 30 variant on SDK 30 and above.
     */
    public ProviderAdapter(int taskId, View view) {
        this.kind = taskId;

        switch (this.kind) {
            case 8:
                this.target = view.getOverlay();
            break;
            default:
                if (Build.VERSION.SDK_INT >= 30) {
                    this.target = new InsetsControllerApi30(view);
            ((InsetsControllerApi30) this.target).view = view;
        } else {
            this.target = new InsetsControllerBase(view);
        }
    }

    }

    /**
     * Wraps an existing platform controller with no view, under kind 5.
     */
    public ProviderAdapter(WindowInsetsController controller) {
        this.kind = 5;

        this.target = new InsetsControllerApi30(null);
        ((InsetsControllerApi30)this.target).controller = controller;
    }

    public ProviderAdapter() {
        this.kind = 10;
    }

    /**
     * Kinds 23 and 14 get an empty list and map; every other kind resolves a crypto provider.
     */
    public ProviderAdapter(int flags) {
        this.kind = flags;

        switch (this.kind) {
            case 23:
                this.target = new ArrayList();
            break;
            case 14:
                this.target = new HashMap();
            break;
            default:
                Provider obj;
            // The lock keeps concurrent constructors from each creating their own fallback
            // provider.
            synchronized (ProviderAdapter.class) {
                obj = Security.getProvider("BC");
                // Uses the registered "BC" entry only if it is a `BouncyCastleProvider`; when it
                // is absent or of another class, the shared fallback is used.
                if (!(obj instanceof BouncyCastleProvider)) {
                    if (bcProvider == null) {
                        bcProvider = new BouncyCastleProvider();
                    }
                    obj = bcProvider;
                }
            }
            this.target = obj;
            break;
        }
    }

    public ProviderAdapter(TextView textView) {
        this.kind = 7;

        // Rejects null eagerly, so the failure shows at construction rather than at first use.
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }

        this.target = new TextViewDelegate(textView);
    }

    public ProviderAdapter(ConfigSource obj) {
        this.kind = 9;

        this.target = obj.value;
    }

    @Override
    public void onValueChanged(int value) {}

    @Override
    public void onStateChanged(int state) {}

    /**
     * Checked lookup failures such as `NoSuchAlgorithmException` reach the caller unwrapped
     * through `sneakyThrow`, although this method does not declare them.
     */
    @Override
    public final Signature createSignature(String algorithm) {
        try {
            return Signature.getInstance(algorithm, (Provider) this.target);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void onMenuClosed(OptionsMenu menu, boolean allMenusClosing) {
        ((ActivityDelegate) this.target).closeActionMenu(menu);
    }

    @Override
    public final MessageDigest createMessageDigest(String algorithm) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm, (Provider) this.target);
    }

    @Override
    public final Cipher createCipher(String transformation) {
        try {
            return Cipher.getInstance(transformation, (Provider) this.target);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Wraps the failure as a level-0 `ErrorEvent`; when `target` is null the event is silently
     * dropped.
     */
    public final void reportError(Throwable e, XmlElementHandler handler, String message) {
        ErrorEvent event = new ErrorEvent(e, message, 0, handler);
        Dispatcher b1 = (Dispatcher) this.target;
        if (b1 != null) {
            b1.post(event);
        }
    }

    /**
     * Builds a fresh matcher over the given text on every call, so iterators do not share matching
     * state.
     */
    @Override
    public final SplitIterator iterator(TextSplitter splitter, CharSequence charSequence) {
        RegexPattern v = (RegexPattern) ((CommonRegex) this.target);

        return new SplitIterator(splitter, charSequence, new RegexMatcher(v.pattern.matcher(charSequence)));
    }

    @Override
    public final Mac createMac(String algorithm) throws NoSuchAlgorithmException {
        return Mac.getInstance(algorithm, (Provider) this.target);
    }

    @Override
    public final SecureRandom createSecureRandom() throws NoSuchAlgorithmException {
        // Asks the provider for the "DEFAULT" algorithm; a provider without it throws
        // `NoSuchAlgorithmException`.
        return SecureRandom.getInstance("DEFAULT", (Provider) this.target);
    }

    public final CertSelectorHolder createSelector() {
        return new CertSelectorHolder((CertSelector) this.target);
    }

    @Override
    public final CertificateFactory createCertificateFactory(String type) {
        try {
            return CertificateFactory.getInstance(type, (Provider) this.target);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Kind 4 updates a `CoordinatorLayout`; any other kind copies insets onto a padding target.
     */
    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        switch (this.kind) {
            case 4:
                CoordinatorLayout b1 = (CoordinatorLayout) this.target;
                // Unchanged insets skip all work, including the relayout.
                if (!ObjectUtils.equals(b1.mLastInsets, insets)) {
                    b1.mLastInsets = insets;
                    // A top inset of 24 turns on status-bar drawing and keeps drawing enabled; a
                    // top inset of 0 with no background lets the layout skip drawing.
                    boolean z = insets.getTopInset() > 0;
                    b1.mDrawStatusBarBackground = z;
                    b1.setWillNotDraw(!z && b1.getBackground() == null);
                    InsetsImpl impl = insets.impl;
                    if (!impl.isConsumed()) {
                        int childCount = b1.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = b1.getChildAt(i);
                            WeakHashMap weakHashMap = ViewCompatCache.viewMap;
                            if (ViewCompatBackground.getFitsSystemWindows(childAt) && ((CoordinatorParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    b1.requestLayout();
                    return insets;
                }
                return insets;
            default:
                // Only the left, right and bottom insets are copied; the top inset is ignored
                // here.
                InsetPaddingTarget paddingTarget = (InsetPaddingTarget) this.target;
                paddingTarget.leftInset = insets.getLeftInset();
                paddingTarget.rightInset = insets.getRightInset();
                paddingTarget.bottomInset = insets.getBottomInset();
                paddingTarget.applyInsets();
                return insets;
        }
    }

    @Override
    public final SecretKeyFactory createSecretKeyFactory(String algorithm) throws NoSuchAlgorithmException {
        return SecretKeyFactory.getInstance(algorithm, (Provider) this.target);
    }

    /**
     * Kind 22 reports allocator metrics; every other kind falls back to the default `Object` form.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 22:
                {
                    StringBuilder builder = new StringBuilder(256).append(ClassNames.simpleName(this)).append("(usedHeapMemory: ")
                            .append(PooledAllocator.usedMemory(((PooledAllocator) this.target).heapArenas)).append("; usedDirectMemory: ")
                            .append(PooledAllocator.usedMemory(((PooledAllocator) this.target).directArenas))
                            .append("; numHeapArenas: ").append(((PooledAllocator) this.target).heapArenaMetrics.size()).append("; numDirectArenas: ")
                            .append(((PooledAllocator) this.target).directArenaMetrics.size()).append("; tinyCacheSize: ").append(((PooledAllocator) this.target).tinyCacheSize)
                            .append("; smallCacheSize: ").append(((PooledAllocator) this.target).smallCacheSize).append("; normalCacheSize: ")
                            .append(((PooledAllocator) this.target).normalCacheSize).append("; numThreadLocalCaches: ");
                    PooledAllocator allocator = (PooledAllocator) this.target;
                    // Counts thread-local caches from the heap arenas, or from the direct arenas
                    // when there are no heap arenas; for example, arena counts 3 and 5 give 8, and
                    // no arenas at all give 0.
                    io.netty.buffer.b[] arenas = allocator.heapArenas;
                    if (arenas == null) {
                        arenas = allocator.directArenas;
                    }
                    int threadLocalCaches = 0;
                    if (arenas != null) {
                        int total = 0;
                        for (io.netty.buffer.b arena : arenas) {
                            total += arena.x.get();
                        }
                        threadLocalCaches = total;
                    }
                    return StringBuilders.appendAndFinish(builder.append(threadLocalCaches).append("; chunkSize: "), ((PooledAllocator) this.target).chunkSize, ')');
                }
            default:
                return super.toString();
        }
    }

    /**
     * Forwards a menu-opened call with id 108 to the window callback when one is set, and reports
     * the item as handled either way.
     */
    @Override
    public final boolean isItemSelected(OptionsMenu menu) {
        Window.Callback callback = ((ActivityDelegate) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }

        return true;
    }

    /**
     * Corrects `codewords` in place using `numECCodewords` check symbols. It first computes
     * syndromes and returns at once if all are zero. Otherwise it runs the extended Euclidean
     * algorithm to get the error locator and evaluator, finds the error positions by root search
     * and computes the magnitudes with Forney's formula. It throws `ErrorCorrectionException` when
     * the errors cannot be located.
     */
    public final void correctErrors(int numECCodewords, int[] codewords) throws ErrorCorrectionException {
        int[] trimmed = codewords;

        GaloisField field = (GaloisField) this.target;

        if (codewords.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = codewords.length;
        // drop leading zero coefficients before evaluating the received polynomial
        if (length > 1 && codewords[0] == 0) {
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < length && codewords[firstNonZero] == 0; firstNonZero++) {
            }
            if (firstNonZero == length) {
                trimmed = new int[]{0};
            } else {
                int remaining = length - firstNonZero;
                trimmed = new int[remaining];
                System.arraycopy(codewords, firstNonZero, trimmed, 0, remaining);
            }
        }
        int[] syndromeCoefficients = new int[numECCodewords];
        boolean noError = true;
        // Evaluates the received polynomial at the field element indexed by `generatorBase + i`
        // and stores the results in reverse order.
        for (int i = 0; i < numECCodewords; i++) {
            GaloisField current = (GaloisField) this.target;
            int point = current.expTable[current.generatorBase + i];
            int evaluation;
            // At 0 only the constant term (the last coefficient) survives; at 1 the value is the
            // XOR of all coefficients, because addition in this field is XOR; any other point uses
            // Horner's rule.
            if (point == 0) {
                evaluation = trimmed[trimmed.length - 1];
            } else if (point == 1) {
                evaluation = 0;
                for (int coefficient : trimmed) {
                    GaloisField defaultField = GaloisField.DEFAULT;
                    evaluation ^= coefficient;
                }
            } else {
                evaluation = trimmed[0];
                for (int j = 1; j < trimmed.length; j++) {
                    evaluation = field.multiply(point, evaluation) ^ trimmed[j];
                }
            }
            syndromeCoefficients[numECCodewords - 1 - i] = evaluation;
            if (evaluation != 0) {
                noError = false;
            }
        }
        if (noError) {
            return;
        }
        GaloisPolynomial divisor = new GaloisPolynomial((GaloisField) this.target, syndromeCoefficients);
        // The starting pair is x^numECCodewords and the syndrome polynomial; the swap below and
        // the swap at the loop's top leave the larger-degree one as the dividend.
        GaloisPolynomial dividend = ((GaloisField) this.target).buildMonomial(numECCodewords, 1);
        if (dividend.degree() >= divisor.degree()) {
            GaloisPolynomial swap = dividend;
            dividend = divisor;
            divisor = swap;
        }
        GaloisField base = (GaloisField) this.target;
        GaloisPolynomial tLast = base.zero;
        GaloisPolynomial t = base.one;
        // extended Euclidean algorithm yielding the error locator and evaluator
        while (true) {
            GaloisPolynomial swap = dividend;
            dividend = divisor;
            divisor = swap;
            GaloisPolynomial tLastLast = tLast;
            tLast = t;
            // Stops once the remainder's degree is below half the check count; for example, 10
            // check symbols stop at degree 4 or less, which allows up to 5 errors.
            if (divisor.degree() < numECCodewords / 2) {
                break;
            }
            if (divisor.isZero()) {
                throw new ErrorCorrectionException("r_{i-1} was zero");
            }
            GaloisPolynomial quotient = ((GaloisField) this.target).zero;
            int leadingTerm = divisor.getCoefficient(divisor.degree());
            int leadingInverse = ((GaloisField) this.target).inverse(leadingTerm);
            // Long division: each step cancels the dividend's leading term, and the remainder is
            // left in `dividend` for the next swap.
            while (dividend.degree() >= divisor.degree() && !dividend.isZero()) {
                int degreeDiff = dividend.degree() - divisor.degree();
                int scale = ((GaloisField) this.target).multiply(dividend.getCoefficient(dividend.degree()), leadingInverse);
                quotient = quotient.addOrSubtract(((GaloisField) this.target).buildMonomial(degreeDiff, scale));
                dividend = dividend.addOrSubtract(divisor.multiplyByMonomial(degreeDiff, scale));
            }
            t = quotient.multiplyBy(tLast).addOrSubtract(tLastLast);
            if (dividend.degree() >= divisor.degree()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
        }
        // Normalising by the constant term's inverse makes sigma(0) equal 1; a zero constant term
        // cannot be inverted, hence the exception.
        int sigmaTildeAtZero = tLast.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new ErrorCorrectionException("sigmaTilde(0) was zero");
        }
        GaloisPolynomial[] sigmaOmega = new GaloisPolynomial[2];
        int inverse = ((GaloisField) this.target).inverse(sigmaTildeAtZero);
        sigmaOmega[0] = tLast.multiplyScalar(inverse);
        sigmaOmega[1] = divisor.multiplyScalar(inverse);
        GaloisPolynomial sigma = sigmaOmega[0];
        GaloisPolynomial omega = sigmaOmega[1];
        int numErrors = sigma.degree();
        int[] locations;
        // A degree-1 locator yields its single location directly from the x coefficient.
        if (numErrors == 1) {
            locations = new int[]{sigma.getCoefficient(1)};
        } else {
            locations = new int[numErrors];
            int found = 0;
            // Tries every non-zero field element; each root's inverse is an error location, and
            // the number of roots found must equal the locator's degree.
            for (int i = 1; i < ((GaloisField) this.target).size && found < numErrors; i++) {
                if (sigma.evaluateAt(i) == 0) {
                    locations[found] = ((GaloisField) this.target).inverse(i);
                    found++;
                }
            }
            if (found != numErrors) {
                throw new ErrorCorrectionException("Error locator degree does not match number of roots");
            }
        }
        int count = locations.length;
        int[] magnitudes = new int[count];
        for (int i = 0; i < count; i++) {
            int xiInverse = ((GaloisField) this.target).inverse(locations[i]);
            int denominator = 1;
            for (int j = 0; j < count; j++) {
                if (i != j) {
                    int term = ((GaloisField) this.target).multiply(locations[j], xiInverse);
                    // Flipping the low bit equals XOR with 1, that is, adding 1 in the field,
                    // which gives the factor (1 + X_j/X_i).
                    int termPlusOne = (term & 1) == 0 ? term | 1 : term & ~1;
                    denominator = ((GaloisField) this.target).multiply(denominator, termPlusOne);
                }
            }
            int magnitude = magnitudes[i] = ((GaloisField) this.target).multiply(omega.evaluateAt(xiInverse), ((GaloisField) this.target).inverse(denominator));
            GaloisField current = (GaloisField) this.target;
            // With a non-zero generator base the magnitude needs one more factor of X_i^-1.
            if (current.generatorBase != 0) {
                magnitudes[i] = current.multiply(magnitude, xiInverse);
            }
        }
        int errorIndex = 0;
        while (errorIndex < locations.length) {
            int last = codewords.length - 1;
            GaloisField current = (GaloisField) this.target;
            int location = locations[errorIndex];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            // Positions count from the end of the original array; for example, with 26 codewords
            // and a log of 3, index 22 is corrected.
            int position = last - current.logTable[location];
            if (position < 0) {
                throw new ErrorCorrectionException("Bad error location");
            }
            codewords[position] ^= magnitudes[errorIndex];
            errorIndex++;
        }
    }

    /**
     * Looks only at events at or after `since`, and matches level 2 with a code that starts with
     * "XML_PARSING" (`lookingAt` anchors the start only).
     */
    public final boolean hasXmlParsingSince(long since) {
        ArrayList filterSince = filterSince(((Dispatcher) this.target).getHistory(), since);

        Pattern compile = Pattern.compile("XML_PARSING");
        for (EventEntry entry : (ArrayList<EventEntry>) filterSince) {
            ParsingEvent event = (ParsingEvent) entry;
            if (2 == event.level && compile.matcher(event.code).lookingAt()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps entries whose timestamp is at or after `since` (inclusive), in their original order,
     * in a new list; each entry must be a `ParsingEvent`.
     */
    public static ArrayList filterSince(ArrayList list, long since) {
        ArrayList arrayList = new ArrayList();

        for (EventEntry entry : (ArrayList<EventEntry>) list) {
            ParsingEvent event = (ParsingEvent) entry;
            if (Long.valueOf(event.timestamp).longValue() >= since) {
                arrayList.add(entry);
            }
        }
        return arrayList;
    }

    public final void handleUncaughtException(com.google.firebase.crashlytics.internal.settings.a aVar, Thread thread, Throwable th) {
        com.google.firebase.crashlytics.internal.common.a b1 = (com.google.firebase.crashlytics.internal.common.a) this.target;
        // Holding the target's lock serialises concurrent crash handling.
        synchronized (b1) {
            String concat = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", concat, null);
            }

            long currentTimeMillis = System.currentTimeMillis();
            // Submits the crash task stamped with the current time, then waits for it; a timeout
            // gets its own log message, and any other failure is logged with its exception.
            TaskResult bf = b1.e.x(new CrashHandlingTask(b1, currentTimeMillis, th, thread, aVar));
            try {
                if (false) {
                    throw (TimeoutException) null;
                }
                ExecutorHolder.await(bf);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * The cancel command is enqueued with flush set, so it is written without waiting for other
     * writes.
     */
    @Override
    public final void cancel(StreamStatus status) {
        TraceMarks.startTask();
        try {
            Object stream = this.target;
            ((ChannelStream) stream).writeQueue.enqueue(new CancelStreamCommand(((ChannelStream) stream).transportState, status), true);
        } finally {
            TraceMarks.stopTask();
        }
    }

    @Override
    public final void writeFrame(OutboundBuffer buffer, boolean z, boolean z2, int i) {
        TraceMarks.startTask();
        try {
            sendMessage(buffer, z, z2, i);
        } finally {
            TraceMarks.stopTask();
        }
    }

    /**
     * The unchecked cast to the type variable is erased, so the original throwable is thrown as
     * is; the return type lets callers write `throw sneakyThrow(...)` so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * A null source is sent as an empty buffer; a negative message count fails the argument check.
     */
    public final void sendMessage(OutboundBuffer source, boolean endOfStream, boolean flush, int numMessages) {
        BindingUtils.checkArgument(numMessages >= 0);
        BufferData d;
        if (source == null) {
            d = EmptyBuffer.EMPTY;
        } else {
            d = ((ByteBufferOutput) source).buffer.touch();
        }
        int i = d.readableBytes();
        // Non-empty frames are first counted against the stream and then get a listener carrying
        // the byte and message counts; empty frames, such as a bare end-of-stream, are enqueued
        // without one.
        if (i > 0) {
            OutboundStream stream = (ChannelStream) this.target;
            TaggedHolder transportHolder = ChannelStream.transportHolder;
            stream.onSendingBytes(i);
            ChannelStream channelStream = (ChannelStream) this.target;
            channelStream.writeQueue.enqueue(new SendFrameCommand(channelStream.transportState, d, endOfStream), flush).addListener(new FrameWriteListener(this, i, numMessages));
        } else {
            ChannelStream channelStream = (ChannelStream) this.target;
            channelStream.writeQueue.enqueue(new SendFrameCommand(channelStream.transportState, d, endOfStream), flush);
        }
    }

    /**
     * Kind 6 reports the `Checks` size; any other kind reports the byte length of a `ByteString5`.
     */
    public final int size2() {
        switch (this.kind) {
            case 6:
                return ((Checks) this.target).size();
            default:
                return ((ByteString5) this.target).bytes.length;
        }
    }

    public final void sendHeaders(HeaderMetadata metadata, byte[] payload) {
        TaggedHolder transportHolder = ChannelStream.transportHolder;
        MethodInfo method = ((ChannelStream) this.target).method;
        int ordinal = ((InternalKnownTransport) transportHolder.value).ordinal();
        // The path is cached per transport ordinal in the method's cache and built from the full
        // method name on the first miss.
        AsciiText path = (AsciiText) method.pathCache.get(ordinal);
        if (path == null) {
            path = new AsciiText("/" + ((ChannelStream) this.target).method.fullMethodName);
            MethodInfo cacheOwner = ((ChannelStream) this.target).method;
            int cacheIndex = ((InternalKnownTransport) transportHolder.value).ordinal();
            cacheOwner.pathCache.lazySet(cacheIndex, path);
        }
        boolean flush = true;
        boolean isGet = payload != null;
        AsciiText httpMethod;
        if (isGet) {
            // a GET request carries the payload as an encoded query string
            path = new AsciiText(path + "?" + Base64Codec.STANDARD.encode(payload));
            httpMethod = io.grpc.netty.c.c;
        } else {
            httpMethod = io.grpc.netty.c.b;
        }
        // Seven name/value pairs: the four pseudo-headers, two fixed pairs and finally a
        // user-agent value paired with a fixed name.
        AsciiText[] preHeaders = new AsciiText[14];
        ChannelStream stream = (ChannelStream) this.target;
        AsciiText scheme = stream.scheme;
        AsciiText authority = stream.authority;
        AsciiText userAgent = stream.userAgent;
        BindingUtils.checkNotNull(authority, "authority");
        BindingUtils.checkNotNull(httpMethod, "method");
        // Removing these keys stops caller metadata from duplicating headers this method sets
        // itself.
        metadata.discardAll(HeaderKeys.CONTENT_TYPE);
        metadata.discardAll(HeaderKeys.TE);
        metadata.discardAll(HeaderKeys.USER_AGENT);
        byte[][] serialized = HeaderSerializer.serialize(metadata);
        preHeaders[0] = Http2Headers$PseudoHeaderName.AUTHORITY.value();
        preHeaders[1] = authority;
        preHeaders[2] = Http2Headers$PseudoHeaderName.PATH.value();
        preHeaders[3] = path;
        preHeaders[4] = Http2Headers$PseudoHeaderName.METHOD.value();
        preHeaders[5] = httpMethod;
        preHeaders[6] = Http2Headers$PseudoHeaderName.SCHEME.value();
        preHeaders[7] = scheme;
        preHeaders[8] = io.grpc.netty.c.f;
        preHeaders[9] = io.grpc.netty.c.g;
        preHeaders[10] = io.grpc.netty.c.h;
        preHeaders[11] = io.grpc.netty.c.i;
        preHeaders[12] = io.grpc.netty.c.j;
        preHeaders[13] = userAgent;
        OutboundHeaders headers = new OutboundHeaders(preHeaders, serialized);
        StreamCreatedListener listener = new StreamCreatedListener(this, 0);
        ChannelStream created = (ChannelStream) this.target;
        // The header write is left unflushed only when the method's client sends a single message
        // and the payload is not in the path; otherwise it is flushed at once.
        created.writeQueue.enqueue(new CreateStreamCommand(headers, created.transportState, created.countedForInUse, isGet), ((ChannelStream) this.target).method.type.clientSendsOneMessage() && !isGet ? false : flush).addListener(listener);
    }

    /**
     * Requires a non-null access token and wraps the raw bytes under kind 15.
     */
    public static ProviderAdapter fromKeyBytes(byte[] raw, KeyAccess access) {
        if (access == null) {
            throw new NullPointerException("SecretKeyAccess required");
        }

        return new ProviderAdapter(ByteString5.fromBytes(raw), 15);
    }

    @Override
    public final AlgorithmParameters createAlgorithmParameters(String algorithm) {
        try {
            return AlgorithmParameters.getInstance(algorithm, (Provider) this.target);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final KeyFactory createKeyFactory(String algorithm) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(algorithm, (Provider) this.target);
    }

    /**
     * Brackets header sending with trace start and stop, so the trace ends even if `sendHeaders`
     * throws.
     */
    @Override
    public final void writeHeaders(HeaderMetadata metadata, byte[] payload) {
        TraceMarks.startTask();
        try {
            sendHeaders(metadata, payload);
        } finally {
            TraceMarks.stopTask();
        }
    }

    /**
     * General constructor used for roles that only store the given object.
     */
    public ProviderAdapter(Object obj, int i7) {
        this.kind = i7;
        this.target = obj;
    }
}
