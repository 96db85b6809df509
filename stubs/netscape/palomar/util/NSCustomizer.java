// Stand-in for the builder tool's NSCustomizer: a customizer that edits an Inspectable and hands
// the tool its view.
package netscape.palomar.util;

public interface NSCustomizer {
    void setObjectInspectable(Object obj, Inspectable ins) throws CascadedException;

    Object getCustomizerView() throws CascadedException;

    void changed(Observable observable);
}
