package TopLevel;

/**
 * A script function. Its behaviour is the script engine's own.
 */
public class Function extends Object
{
}
