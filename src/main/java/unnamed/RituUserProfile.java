/*
 * An immutable user profile. It holds the strings nombre, email and telefono, the counters
 * cafesVisitados, rachaDias and coffeeBeans, a plan name with its allowed drinks, the double
 * ritualCreditsSoles, unlocked achievements with their stats, and optional homeLat and homeLng
 * coordinates. copy rebuilds a profile by choosing each of the thirteen fields from either the
 * source or the arguments under a bit mask. equals, hashCode and toString cover all thirteen
 * fields. The no-argument constructor supplies empty or zero defaults.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class RituUserProfile {
    public final String nombre;
    public final String email;
    public final String telefono;
    public final int cafesVisitados;
    public final int rachaDias;
    public final String planNombre;
    public final List planAllowedDrinks;
    public final int coffeeBeans;
    public final double ritualCreditsSoles;
    public final Set unlockedAchievements;
    public final AchievementStats achievementStats;
    public final Double homeLat;
    public final Double homeLng;

    public RituUserProfile(String nombre, String email, String telefono, int cafesVisitados, int rachaDias,
            String planNombre, List planAllowedDrinks, int coffeeBeans, double ritualCreditsSoles,
            Set unlockedAchievements, AchievementStats achievementStats, Double homeLat, Double homeLng) {
        this.nombre = nombre;
        this.email = email;
        this.telefono = telefono;
        this.cafesVisitados = cafesVisitados;
        this.rachaDias = rachaDias;
        this.planNombre = planNombre;
        this.planAllowedDrinks = planAllowedDrinks;
        this.coffeeBeans = coffeeBeans;
        this.ritualCreditsSoles = ritualCreditsSoles;
        this.unlockedAchievements = unlockedAchievements;
        this.achievementStats = achievementStats;
        this.homeLat = homeLat;
        this.homeLng = homeLng;
    }

    // Each set bit in mask keeps the source's value for the matching field
    public static RituUserProfile copy(RituUserProfile source, String nombre, String email, String telefono,
            int cafesVisitados, int rachaDias, String planNombre, List planAllowedDrinks, int coffeeBeans,
            double ritualCreditsSoles, Set unlockedAchievements, AchievementStats achievementStats, Double homeLat,
            Double homeLng, int mask) {
        // Bit 1 selects nombre, and each later field takes the next power of two, in declaration
        // order, up to 0x1000 for homeLng. A set bit keeps the source's value. For example, mask
        // 0x1801 keeps source.nombre, source.homeLat and source.homeLng and takes the other ten
        // fields from the arguments. With mask 0, every argument is used as given.
        String newNombre;
        if ((mask & 1) != 0) {
            newNombre = source.nombre;
        } else {
            newNombre = nombre;
        }
        String newEmail;
        if ((mask & 2) != 0) {
            newEmail = source.email;
        } else {
            newEmail = email;
        }
        String newTelefono;
        if ((mask & 4) != 0) {
            newTelefono = source.telefono;
        } else {
            newTelefono = telefono;
        }
        int newCafes = (mask & 8) != 0 ? source.cafesVisitados : cafesVisitados;
        int newRacha = (mask & 0x10) != 0 ? source.rachaDias : rachaDias;
        String newPlan = (mask & 0x20) != 0 ? source.planNombre : planNombre;
        List newDrinks;
        if ((mask & 0x40) != 0) {
            newDrinks = source.planAllowedDrinks;
        } else {
            newDrinks = planAllowedDrinks;
        }
        int newBeans = (mask & 0x80) != 0 ? source.coffeeBeans : coffeeBeans;
        double newCredits = (mask & 0x100) != 0 ? source.ritualCreditsSoles : ritualCreditsSoles;
        Set newAchievements;
        if ((mask & 0x200) != 0) {
            newAchievements = source.unlockedAchievements;
        } else {
            newAchievements = unlockedAchievements;
        }
        AchievementStats newStats;
        if ((mask & 0x400) != 0) {
            newStats = source.achievementStats;
        } else {
            newStats = achievementStats;
        }
        // homeLat and homeLng have separate bits, so one can be kept while the other is replaced,
        // including with null.
        Double newLat = (mask & 0x800) != 0 ? source.homeLat : homeLat;
        Double newLng = (mask & 0x1000) != 0 ? source.homeLng : homeLng;
        return new RituUserProfile(newNombre, newEmail, newTelefono, newCafes, newRacha, newPlan, newDrinks,
                newBeans, newCredits, newAchievements, newStats, newLat, newLng);
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order, and the first mismatch returns false. Object
        // fields go through ObjectUtils.areEqual, ints use ==, and the double uses Double.compare.
        if (this == other) {
            return true;
        }
        if (!(other instanceof RituUserProfile)) {
            return false;
        }
        RituUserProfile profile = (RituUserProfile) other;
        if (!ObjectUtils.areEqual(nombre, profile.nombre)) {
            return false;
        }
        if (!ObjectUtils.areEqual(email, profile.email)) {
            return false;
        }
        if (!ObjectUtils.areEqual(telefono, profile.telefono)) {
            return false;
        }
        if (cafesVisitados != profile.cafesVisitados) {
            return false;
        }
        if (rachaDias != profile.rachaDias) {
            return false;
        }
        if (!ObjectUtils.areEqual(planNombre, profile.planNombre)) {
            return false;
        }
        if (!ObjectUtils.areEqual(planAllowedDrinks, profile.planAllowedDrinks)) {
            return false;
        }
        if (coffeeBeans != profile.coffeeBeans) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(ritualCreditsSoles, profile.ritualCreditsSoles) != 0) {
            return false;
        }
        if (!ObjectUtils.areEqual(unlockedAchievements, profile.unlockedAchievements)) {
            return false;
        }
        if (!ObjectUtils.areEqual(achievementStats, profile.achievementStats)) {
            return false;
        }
        if (!ObjectUtils.areEqual(homeLat, profile.homeLat)) {
            return false;
        }
        if (!ObjectUtils.areEqual(homeLng, profile.homeLng)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // nombre is dereferenced directly, so it must be non-null here. The same holds for
        // unlockedAchievements and achievementStats further down.
        int hash = CodeHelpers.addString(CodeHelpers.addString(this.nombre.hashCode() * 31, 31, this.email), 31,
                this.telefono);
        int withCafes = CodeHelpers.addInt(this.cafesVisitados, hash, 31);
        int withRacha = CodeHelpers.addInt(rachaDias, withCafes, 31);
        String planNombre = this.planNombre;
        // A null planNombre contributes 0 before the running value is multiplied by 31. homeLat
        // and homeLng are handled the same way below.
        int withPlan = (withRacha + (planNombre == null ? 0 : planNombre.hashCode())) * 31;
        int withDrinks = ListHash.hashList(planAllowedDrinks, withPlan, 31);
        int withBeans = CodeHelpers.addInt(coffeeBeans, withDrinks, 31);
        int withCredits = CodeHelpers.addDouble(this.ritualCreditsSoles, withBeans, 31);
        int withAchievements = (unlockedAchievements.hashCode() + withCredits) * 31;
        int withStats = (achievementStats.hashCode() + withAchievements) * 31;
        Double homeLat = this.homeLat;
        int withLat = (withStats + (homeLat == null ? 0 : homeLat.hashCode())) * 31;
        Double homeLng = this.homeLng;
        // homeLng is the last term and is added without a multiply. For example, a null homeLng
        // leaves the result equal to withLat.
        return withLat + (homeLng != null ? homeLng.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Starts the builder with nombre and email, then appends the remaining fields in
        // declaration order, closing with ")". The output reads RituUserProfile(nombre=..., ...,
        // homeLng=...).
        StringBuilder builder = CodeHelpers.startBuilder("RituUserProfile(nombre=", nombre, ", email=", email,
                ", telefono=");
        BuilderHelpers.appendFields(builder, telefono, ", cafesVisitados=", cafesVisitados, ", rachaDias=");
        return builder.append(rachaDias).append(", planNombre=").append(planNombre).append(", planAllowedDrinks=")
                .append(planAllowedDrinks).append(", coffeeBeans=").append(coffeeBeans)
                .append(", ritualCreditsSoles=").append(ritualCreditsSoles).append(", unlockedAchievements=")
                .append(unlockedAchievements).append(", achievementStats=").append(achievementStats)
                .append(", homeLat=").append(homeLat).append(", homeLng=").append(homeLng).append(")").toString();
    }

    /**
     * The defaults are empty strings for nombre, email and telefono; zero for the counters and
     * credits; null planNombre and coordinates; the shared empty list and set values; and a new
     * AchievementStats.
     */
    public RituUserProfile() {
        this("", "", "", 0, 0, null, EmptyListValue.INSTANCE, 0, 0.0, EmptySetValue.INSTANCE,
                new AchievementStats(), null, null);
    }
}
