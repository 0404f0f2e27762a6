package com.ys.universalimageloader.core.assist;

/** Stand-in for the fork's FailReason: nostra13's failure types and the fork's decrypt failure. */
public class FailReason {

    public enum FailType {
        IO_ERROR, DECODING_ERROR, NETWORK_DENIED, OUT_OF_MEMORY, UNKNOWN, DECRYPT_CODE_ERROR
    }

    private final FailType type;

    public FailReason(FailType type) {
        this.type = type;
    }

    public FailType getType() {
        return type;
    }
}
