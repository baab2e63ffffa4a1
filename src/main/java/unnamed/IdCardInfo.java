package unnamed;

/**
 * One row of a recognised ID card: the field name with either its text value or, for the photo,
 * a Base64 JPEG image.
 */
public class IdCardInfo {
    private String name;
    private String value;
    private String image;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getImage() {
        return image;
    }
}
