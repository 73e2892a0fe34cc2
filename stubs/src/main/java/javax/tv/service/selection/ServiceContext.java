// Stand-in for the Blu-ray player's BD-J platform, not the platform itself: where a service is presented.
package javax.tv.service.selection;

public interface ServiceContext {
}
