// Stand-in for the skeleton that the IDL compiler makes for the HelloCorba interface. The servant
// extends it; the BOA stand-in calls the servant's methods itself, so the skeleton holds nothing.
package idl;

public abstract class _sk_HelloCorba {
    protected _sk_HelloCorba(String name) {
    }

    protected _sk_HelloCorba() {
    }
}
