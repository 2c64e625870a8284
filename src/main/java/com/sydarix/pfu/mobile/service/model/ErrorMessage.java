/*
 * Holds an error as a numeric code and a text message. Instances come either from the default
 * constructor plus chained setters, or from builder(), whose build() hands the builder to the
 * constructor. The constructor passes the builder to the superclass first, then copies code and
 * message. equals, hashCode and toString include the superclass state and then the two fields, and
 * canEqual keeps comparisons with subclasses symmetric.
 */
package com.sydarix.pfu.mobile.service.model;

public class ErrorMessage extends BaseObject {
    private Integer code = null;
    private String message = null;

    public ErrorMessage() {
    }

    /**
     * Runs the superclass constructor with the same builder first, so inherited fields are filled
     * from it. A code or message never set on the builder stays null.
     */
    public ErrorMessage(final ErrorMessageBuilder<?, ?> builder) {
        super(builder);
        this.code = builder.code;
        this.message = builder.message;
    }

    /**
     * Returns a new builder on each call. ErrorMessageBuilderImpl has a private constructor, so
     * code outside ErrorMessage gets one only through this method.
     */
    public static ErrorMessage.ErrorMessageBuilder<?, ?> builder() {
        return new ErrorMessage.ErrorMessageBuilderImpl();
    }

    public Integer getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Setters change this instance in place and return it, so calls can be chained on an existing
     * object.
     */
    public ErrorMessage setCode(final Integer code) {
        this.code = code;
        return this;
    }


    public ErrorMessage setMessage(final String message) {
        this.message = message;
        return this;
    }

    @Override
    public boolean canEqual(final Object o) {
        return o instanceof ErrorMessage;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ErrorMessage)) {
            return false;
        }
        final ErrorMessage other = (ErrorMessage) o;
        // Asks the other object whether it accepts this one. An ErrorMessage therefore never
        // equals an instance of a subclass that narrows canEqual, whichever side equals is called
        // on.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final Integer thisCode = this.getCode();
        final Integer otherCode = other.getCode();
        // Null-safe check: two null codes count as equal, but a null code and a non-null code do
        // not.
        if (thisCode == null ? otherCode != null : !thisCode.equals(otherCode)) {
            return false;
        }
        final String thisMessage = this.getMessage();
        final String otherMessage = other.getMessage();
        if (thisMessage == null ? otherMessage != null : !thisMessage.equals(otherMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        final Integer code = this.getCode();
        // Each field adds result*59 plus its hash, or 43 when null. With superclass hash h and
        // both fields null, the result is (h*59+43)*59+43, and int overflow simply wraps.
        result = result * 59 + (code == null ? 43 : code.hashCode());
        final String message = this.getMessage();
        result = result * 59 + (message == null ? 43 : message.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ErrorMessage(super=" + super.toString() + ", code=" + this.getCode() + ", message=" + this.getMessage() + ")";
    }

    public static final class ErrorMessageBuilderImpl extends ErrorMessageBuilder<ErrorMessage, ErrorMessageBuilderImpl> {
        private ErrorMessageBuilderImpl() {
        }

        @Override
        public ErrorMessage build() {
            return new ErrorMessage(this);
        }

        @Override
        public ErrorMessageBuilderImpl self() {
            return this;
        }
    }

    /**
     * B is the concrete builder type, so code(..), message(..) and the inherited builder methods
     * all return B. Chaining keeps the subclass type until build().
     */
    public abstract static class ErrorMessageBuilder<C extends ErrorMessage, B extends ErrorMessage.ErrorMessageBuilder<C, B>> extends BaseObjectBuilder<C, B> {
        private Integer code;
        private String message;

        public ErrorMessageBuilder() {
        }

        public B code(final Integer code) {
            this.code = code;
            return this.self();
        }

        public B message(final String message) {
            this.message = message;
            return this.self();
        }

        @Override
        public String toString() {
            return "ErrorMessage.ErrorMessageBuilder(super=" + super.toString() + ", code=" + this.code + ", message=" + this.message + ")";
        }

        @Override
        public abstract C build();

        @Override
        public abstract B self();
    }
}
