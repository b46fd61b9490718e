/*
 * Carries three readings unchanged from the constructor to the getters. The fields are final, so a
 * new reading needs a new object.
 */
package com.callalor.repository.models.bluetooth;

/**
 * What the car's box last reported, for the drive screen: fuel level in percent, odometer in km and
 * whether the central lock is open. Each is null while the box hasn't reported it.
 */
public class SendStartRentalValues {
    private final Integer bleFuel;
    private final Integer bleKm;
    private final Boolean centralLockOpened;

    public SendStartRentalValues(Integer bleFuel, Integer bleKm, Boolean centralLockOpened) {
        this.bleFuel = bleFuel;
        this.bleKm = bleKm;
        this.centralLockOpened = centralLockOpened;
    }

    public Integer getBleFuel() {
        return bleFuel;
    }

    public Integer getBleKm() {
        return bleKm;
    }

    /**
     * Returns a boxed Boolean. Using it directly in a Java condition unboxes it, which throws
     * NullPointerException while the value is null.
     */
    public Boolean isCentralLockOpened() {
        return centralLockOpened;
    }
}
