package unnamed

/**
 * Created once by the ID-card screen while it sets up; the OCR work itself goes through the SDK
 * kit and CustomConfigHolder, so this holds nothing.
 */
class IdCardOcrHelper
