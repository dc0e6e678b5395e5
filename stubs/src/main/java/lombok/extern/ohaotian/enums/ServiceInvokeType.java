package lombok.extern.ohaotian.enums;

/**
 * Stand-in for the framework's invoke types: the ways a service is published.
 */
public enum ServiceInvokeType {
    HSF,
    Dubbo
}
