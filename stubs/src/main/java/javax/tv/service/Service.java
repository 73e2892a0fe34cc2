// Stand-in for the Blu-ray player's BD-J platform, not the platform itself: a service, such as a title, on the disc.
package javax.tv.service;

public interface Service {
}
