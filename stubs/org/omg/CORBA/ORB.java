// Stand-in for the ORB runtime's own ORB class, which adds BOA_init() to the OMG API. It comes
// before the API jar on the class path and takes the place of that jar's ORB.
package org.omg.CORBA;

public class ORB {
    public static ORB init() {
        return new ORB();
    }

    public BOA BOA_init() {
        return new BOA();
    }
}
