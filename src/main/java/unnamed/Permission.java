/*
 * Holds the outcome of one permission request: its name, whether it was granted, and whether a
 * rationale should be shown. Two instances are equal only when all three fields match, and
 * hashCode combines the same fields.
 */
package unnamed;

public class Permission {

    public final String name;
    public final boolean granted;
    public final boolean shouldShowRationale; //如果应用之前请求过此权限但用户拒绝,请求此方法将返回 true

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRatio) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRequestPermissionRatio;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so an instance of a subclass is never equal to a Permission.
        if (o == null || Permission.class != o.getClass()) return false;

        Permission that = (Permission) o;

        if (granted != that.granted) {
            return false;
        }
        if (shouldShowRationale != that.shouldShowRationale) {
            return false;
        }
        return name.equals(that.name);

    }

    @Override
    public int hashCode() {
        // Mixes the fields with multiplier 31, so equal objects get equal hashes; e.g.
        // granted=true and no rationale adds 31 to 961 times the name's hash.
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRationale +
                '}';
    }
}
