/*
 * Holds five mutable sort flags with value equality. equals compares each flag in turn, and
 * hashCode folds them in field order as base-31 digits. The fields are public and mutable, so a
 * hash taken before a flag changes will not match the hash taken after.
 */
package app.ui.callbacks;

public final class SortOptions {
    public boolean isName;
    public boolean isDate;
    public boolean isSize;
    public boolean isLength;
    public boolean isAtoZ;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof SortOptions))
            return false;

        SortOptions other = (SortOptions) obj;
        if (this.isName != other.isName)
            return false;

        if (this.isDate != other.isDate)
            return false;

        if (this.isSize != other.isSize)
            return false;

        if (this.isLength != other.isLength)
            return false;

        if (this.isAtoZ != other.isAtoZ)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag adds 1 or 0 before the running total is multiplied by 31. All five true gives
        // ((((31+1)*31+1)*31+1)*31+1) = 954305, while only isAtoZ true gives 1.
        int trueBit = 1;
        int nameBit = this.isName ? 1 : 0;
        int result = nameBit * 31;
        int bit;
        if (this.isDate) {
            bit = 1;
        } else {
            bit = 0;
        }

        result = (result + bit) * 31;
        if (this.isSize) {
            bit = 1;
        } else {
            bit = 0;
        }

        result = (result + bit) * 31;
        if (this.isLength) {
            bit = 1;
        } else {
            bit = 0;
        }

        result = (result + bit) * 31;
        bit = trueBit;
        if (!this.isAtoZ) {
            bit = 0;
        }

        return result + bit;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is CurrentSort rather than SortOptions.
        sb.append("CurrentSort(isName=");
        sb.append(this.isName);
        sb.append(", isDate=");
        sb.append(this.isDate);
        sb.append(", isSize=");
        sb.append(this.isSize);
        sb.append(", isLength=");
        sb.append(this.isLength);
        sb.append(", isAtoZ=");
        sb.append(this.isAtoZ);
        sb.append(')');
        return sb.toString();
    }
}
