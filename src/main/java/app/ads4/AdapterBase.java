package app.ads4;

/**
 * Declares no members of its own; all behaviour comes from KeyParameters.
 */
public class AdapterBase extends KeyParameters
{
}
