/*
 * A protobuf-lite message whose dynamicMethod answers the runtime's GeneratedMessageLite requests.
 * These cover new instances, jt6 builders, the field layout for newMessageInfo, the default
 * instance, a lazily created shared ld2 parser and the memoized initialization flag. Fields start
 * from the constructor's defaults, with network_ set to "main".
 */
package com.walletconnect;

import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class PaymentRequest extends bi3 implements ma5 {
    public static volatile ld2 PARSER;
    public static final PaymentRequest defaultInstance;
    public int bitField0_;
    public long expires_;
    public String memo_;
    public fe0 merchantData_;
    public byte memoizedIsInitialized;
    public String network_;
    public o84 outputs_;
    public String paymentUrl_;
    public long time_;

    static {
        PaymentRequest paymentRequest = new PaymentRequest();
        defaultInstance = paymentRequest;
        bi3.registerDefaultInstance(PaymentRequest.class, paymentRequest);
    }

    public PaymentRequest() {
        // 2 is neither of the values SET_MEMOIZED_IS_INITIALIZED writes, so GET returns 2 until a
        // set call happens.
        this.memoizedIsInitialized = (byte) 2;
        this.network_ = "main";
        this.outputs_ = bi3.emptyProtobufList();
        this.memo_ = "";
        this.paymentUrl_ = "";
        this.merchantData_ = fe0.b;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PaymentRequest();
            case NEW_BUILDER:
                return new jt6(defaultInstance);
            case BUILD_MESSAGE_INFO:
                // Names follow the field order, and et6.class right after outputs_ gives the
                // element type of that list.
                return bi3.newMessageInfo(defaultInstance, "", new Object[] { "bitField0_", "network_", "outputs_", et6.class, "time_", "expires_", "memo_", "paymentUrl_", "merchantData_" });
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking: the volatile field is first read without a lock, then
                // read again under the class lock, so racing threads end up sharing a single ld2.
                ld2 parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ld2(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Any non-null arg1 stores 1, and null stores 0.
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
