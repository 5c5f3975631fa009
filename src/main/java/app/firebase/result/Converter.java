package app.firebase.result;

public interface Converter<I, O> {

    /**
     * Converts the input to single instance of {@code O}.
     *
     * Implementations will need to catch and convert any exception into a {@link ConversionException}
     *
     * @param input The resulting input object
     * @return Single resulting output object
     */
    O convert(I input);

    /**
     * Exception thrown when a {@link Converter#convert} call fails.
     *
     * @see Converter#convert
     */
    final class ConversionException extends RuntimeException {
        /**
         * When bit 0 of defaults is set, the message is dropped in favour of null; the cause is
         * passed on.
         */
        public ConversionException(String message, Throwable cause, int defaults) {
            // Bit 0 of defaults selects the default (null) message
            super((defaults & 1) != 0 ? null : message, cause);
        }
    }
}
