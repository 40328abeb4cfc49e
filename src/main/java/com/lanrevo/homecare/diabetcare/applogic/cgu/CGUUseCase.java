/*
 * Exposes the stored acceptance flag and lets callers set it, delegating both reads and writes to
 * the injected CGUStorage.
 */
package com.lanrevo.homecare.diabetcare.applogic.cgu;

import javax.inject.Inject;

public class CGUUseCase {

    private final CGUStorage cguStorage;

    @Inject
    public CGUUseCase(CGUStorage cguStorage) {
        this.cguStorage = cguStorage;
    }

    public boolean isAccept() {
        return cguStorage.isAccept();
    }

    /**
     * Only ever writes true, so nothing on this class clears the flag.
     */
    public void accept() {
        cguStorage.accept(true);
    }

}
