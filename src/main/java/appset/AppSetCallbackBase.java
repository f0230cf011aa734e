/*
 * Abstract base that adds nothing to AppSetCallbackStub; CompletionSourceCallback extends it.
 */
package appset;

public abstract class AppSetCallbackBase extends AppSetCallbackStub
{
}
