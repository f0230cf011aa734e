package app.templates;

/**
 * Style set for the native ad template (com.NativeTemplates.TemplateView); the colours are passed
 * beside it.
 */
public final class TemplateStyle {
}
