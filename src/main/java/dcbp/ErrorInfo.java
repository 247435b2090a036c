package dcbp;

/**
 * Interface which provide additional information about occurred error
 */
public interface ErrorInfo {

    /**
     * The method provide cause for error
     * @return {@link Exception} which is a cause of occurred error
     */
    Exception getCause();

    /**
     * The method provide message describing occurred error
     * @return message describing occurred error
     */
    String getMessage();

    /**
     * The method provide integer code for occurred error
     * @return integer code for occurred error
     */
    int getCode();

}
