package unnamed;

import androidx.window.core.FailedSpecification;

import androidx.window.core.Logger;

import androidx.window.core.SpecificationComputer;

import androidx.window.core.VerificationMode;

/**
 * Holds a value that has passed every check so far. compute returns it unchanged.
 */
public final class VerifiedValue extends SpecificationComputer {
    public final Object value;
    public final String tag;
    public final VerificationMode verificationMode;
    public final Logger logger;
    public final Object getValue() {
        return this.value;
    }

    public final String getTag() {
        return this.tag;
    }

    public final VerificationMode getVerificationMode() {
        return this.verificationMode;
    }

    public final Logger getLogger() {
        return this.logger;
    }

    @Override
    public Object compute() {
        return this.value;
    }

    @Override
    public SpecificationComputer require(String message, ObjectFunction condition) {
        // If the condition holds, this validator is kept. Otherwise the value, tag, logger and
        // mode move to a FailedSpecification with the message. The condition must return a Boolean.
        return (Boolean)condition.invoke(this.value) ? this : new FailedSpecification(this.value, this.tag, message, this.logger, this.verificationMode);
    }

    public VerifiedValue(Object value, String tag, VerificationMode verificationMode, Logger logger) {
        super();
        this.value = value;
        this.tag = tag;
        this.verificationMode = verificationMode;
        this.logger = logger;
    }
}
