/*
 * Packs a target object and a kind selector into one object that serves as several callback types.
 * invoke picks by kind: kind 0 hands the target and the listener to a_2.implements_, and any other
 * kind treats the target as a FrameSize and reports it to a registry listener.
 * onTouchExplorationStateChanged ignores kind and expects the target to be a DropdownIconDelegate,
 * so the target a caller passes must match the interface the object is used through.
 */
package dispatch;

import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p_2;

import input.DropdownIconDelegate;

import video.FrameSize;

import registry.ListenerRegistry;

public final class AccessibilityListener implements p_2.a_2, ApiNotifier.Mapper.MapperFactory, AccessibilityManagerCompat.TouchExplorationStateChangeListener {
    /**
     * Selects the branch in invoke; 0 goes to a_2, and every other value takes the default branch.
     */
    public final int kind;
    public final Object target;

    public AccessibilityListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                a_2.implements_((b_2.a_2) this.target, (b_2) listener);
                return;
            default:
                FrameSize frameSize = (FrameSize) this.target;
                ((ListenerRegistry.RegistryListener) listener).onFrameSizeChanged(frameSize);
                return;
        }
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        DropdownIconDelegate delegate = (DropdownIconDelegate) this.target;
        TextView textView = delegate.textView;
        // only a non-editable field (input type 0) hides the icon from accessibility during touch exploration
        if (textView != null && (textView.getInputType() == 0)) {
            // Importance 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is
            // View.IMPORTANT_FOR_ACCESSIBILITY_YES, so turning touch exploration on hides the icon
            // and turning it off exposes it again.
            ViewCompat.setImportantForAccessibility(delegate.iconView, enabled ? 2 : 1);
        }
    }
}
