package unnamed;

public final class GamificationMilestone {
    public final int beans;
    public final double rewardSoles;
    public final String unlockFeature;

    /**
     * The parameter order differs from the mask constructor: rewardSoles comes before beans here.
     */
    public GamificationMilestone(double rewardSoles, int beans, String unlockFeature) {
        this.beans = beans;
        this.rewardSoles = rewardSoles;
        this.unlockFeature = unlockFeature;
    }

    // The mask marks which of rewardSoles (2) and unlockFeature (4) take their defaults.
    public GamificationMilestone(int beans, double rewardSoles, String unlockFeature, int mask) {
        // Example: mask 6 yields rewardSoles 0.0 and unlockFeature null whatever was passed, while
        // mask 0 keeps both.
        this((mask & 2) != 0 ? 0.0 : rewardSoles, beans, (mask & 4) != 0 ? (String) null : unlockFeature);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.beans) * 31;
        int withRewards = (result + Double.hashCode(this.rewardSoles)) * 31;
        String feature = this.unlockFeature;
        // A null unlockFeature contributes 0.
        return withRewards + (feature == null ? 0 : feature.hashCode());
    }

    @Override
    public final String toString() {
        return "GamificationMilestone(beans=" + this.beans + ", rewardSoles=" + this.rewardSoles + ", unlockFeature=" + this.unlockFeature + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GamificationMilestone)) {
            return false;
        }
        GamificationMilestone gamificationMilestone = (GamificationMilestone) other;
        if (this.beans != gamificationMilestone.beans) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (Double.compare(this.rewardSoles, gamificationMilestone.rewardSoles) != 0) {
            return false;
        }
        return java.util.Objects.equals(this.unlockFeature, gamificationMilestone.unlockFeature);
    }
}
