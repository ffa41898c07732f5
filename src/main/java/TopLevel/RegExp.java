package TopLevel;

/**
 * A script regular expression. Its behaviour is the script engine's own.
 */
public class RegExp extends Object
{
}
