/*
 * Two registration states, each carrying an int code, 0 or 1.
 */
package dcbp;

public enum RegistrationState
{
    NOTREGISTER(0), REGISTER(1);

    public int value;

    RegistrationState(int value)
    {

        this.value = value;
    }

    /**
     * Overload beside the built-in valueOf(String); any code other than 1, e.g. 2 or -1, maps to
     * NOTREGISTER.
     */
    public static RegistrationState valueOf(int value)
    {
        switch (value)
        {
            case 0:
                return NOTREGISTER;

            case 1:
                return REGISTER;

            default:
                return NOTREGISTER;

        }
    }

    public int getValue()
    {

        return this.value;
    }
}
