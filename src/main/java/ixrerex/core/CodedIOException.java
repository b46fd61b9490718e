/*
 * An IOException that carries an integer code, which can be changed later, alongside a message the
 * caller supplies.
 */
package ixrerex.core;

import java.io.IOException;

public final class CodedIOException extends IOException {
    public int code;

    public final String message;

    public CodedIOException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * Returns the field, not IOException's own message, which the constructor leaves null.
     */
    @Override
    public final String getMessage() {
        return this.message;
    }

    public final void setCode(int code) {
        this.code = code;
    }
}
