/*
 * Contract for reading and recording a single accepted-or-not boolean flag.
 */
package com.lanrevo.homecare.diabetcare.applogic.cgu;

public interface CGUStorage {
    boolean isAccept();

    void accept(boolean isAccept);
}
