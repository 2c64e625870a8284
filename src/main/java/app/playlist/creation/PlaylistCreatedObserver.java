package app.playlist.creation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.sydarix.qub.common.media.dto.playlist.CreatedPlaylistDto;
import com.sydarix.qub.toolbox.music.playlist.personal.creation.CreatePlaylistFragment;
import com.sydarix.qub.toolbox.music.track.TracksListModel;

import app.main.ToolbarFragment;
import app.mapper.ContentMappersKt;

import java.util.ArrayDeque;

import o0.h.c.TaskStackBuilder;
import o0.o.Observer;
import o0.t.NavDeepLinkRequest;
import o0.t.NavDestination;
import o0.t.NavGraph;
import o0.t.o$a;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Handles the result of playlist creation. A null value shows the generic error; any other value
 * leaves the creation screen and shows a confirmation.
 */
public final class PlaylistCreatedObserver<T> implements Observer {

    public final CreatePlaylistFragment fragment;

    public PlaylistCreatedObserver(CreatePlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        CreatedPlaylistDto it = (CreatedPlaylistDto) value;
        // The keyboard is hidden for both success and failure, before any navigation.
        ContentMappersKt.hideKeyboard(fragment);
        NavDestination foundDestination = null;
        int intentIndex = 0;
        if (it != null) {
            NavHostFragment.findNavController(this.fragment).j();
            CreatePlaylistFragment fragment = this.fragment;
            // When navigateToCreateButton is set, no further navigation happens here, but the
            // message is still shown.
            if (!fragment.navigateToCreateButton) {
                NavController navController = NavHostFragment.findNavController(fragment);
                // Navigate up: with a single destination on the back stack, restart the task from the parent graph
                if (navController.e() == 1) {
                    NavDestination currentDestination = navController.d();
                    int destinationId = currentDestination.d;
                    // Walks up the parent graphs while parent.k equals the id reached so far. The
                    // first parent where they differ is launched, and the loop breaks. If no
                    // parent differs, nothing is launched.
                    for (NavGraph parent = currentDestination.c; parent != null; parent = parent.c) {
                        if (parent.k != destinationId) {
                            Bundle args = new Bundle();
                            Activity activity = navController.b;
                            // The host intent and its deep-link match arguments are forwarded only
                            // when that intent carries data.
                            if (activity != null && activity.getIntent() != null && navController.b.getIntent().getData() != null) {
                                args.putParcelable("android-support-nav:controller:deepLinkIntent",
                                        navController.b.getIntent());
                                NavDestination.DeepLinkMatch match = navController.d.matchDeepLink(new NavDeepLinkRequest(navController.b.getIntent()));
                                if (match != null) {
                                    args.putAll(match.c);
                                }
                            }
                            Context context = navController.a;
                            Intent intent;
                            // An Activity context relaunches its own class. Any other context uses
                            // the package launch intent, or an empty Intent when there is none.
                            if (context instanceof Activity) {
                                intent = new Intent(context, context.getClass());
                            } else {
                                intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                                if (intent == null) {
                                    intent = new Intent();
                                }
                            }
                            intent.addFlags(268468224);
                            NavGraph graph = navController.f();
                            int parentId = parent.d;
                            if (graph != null) {
                                // Breadth-first search of the graph for the parent destination
                                ArrayDeque deque = new ArrayDeque<>();
                                deque.add(graph);
                                // Stops at the first destination whose id equals parentId.
                                // Children are queued after their graph, so shallower matches are
                                // found first.
                                while (!deque.isEmpty() && foundDestination == null) {
                                    NavDestination destination = (NavDestination) deque.poll();
                                    if (destination.d == parentId) {
                                        foundDestination = destination;
                                        continue;
                                    }
                                    if (destination instanceof NavGraph) {
                                        NavGraph childGraph = (NavGraph) destination;
                                        o$a iterator = new o$a(childGraph);
                                        while (iterator.hasNext()) {
                                            deque.add((NavDestination) iterator.next());
                                        }
                                    }
                                }
                                // A parent id missing from the graph throws instead of launching
                                // an incomplete deep link.
                                if (foundDestination == null) {
                                    String displayName = NavDestination.getDisplayName(context, parentId);
                                    throw new IllegalArgumentException("Navigation destination " + displayName
                                            + " cannot be found in the navigation graph " + graph);
                                }
                                intent.putExtra("android-support-nav:controller:deepLinkIds", foundDestination.b());
                            }
                            intent.putExtra("android-support-nav:controller:deepLinkExtras", args);
                            // Without deep-link ids the task cannot be rebuilt. A null graph gets
                            // the setGraph message.
                            if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                                if (graph == null) {
                                    throw new IllegalStateException("You must call setGraph() before constructing the deep link");
                                }
                                throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                            }
                            TaskStackBuilder taskStackBuilder = new TaskStackBuilder(context);
                            taskStackBuilder.a(new Intent(intent));
                            // Every intent in the built stack carries the launch intent under the
                            // deep-link intent key. intentIndex starts at 0 and is used only here.
                            for (; intentIndex < taskStackBuilder.b.size(); intentIndex++) {
                                taskStackBuilder.b.get(intentIndex).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                            }
                            taskStackBuilder.c();
                            // The current host activity is finished after the new task is started.
                            Activity hostActivity = navController.b;
                            if (hostActivity != null) {
                                hostActivity.finish();
                            }
                            break;
                        }
                        destinationId = parent.d;
                    }
                } else {
                    navController.j();
                }
            }
            fragment = this.fragment;
            // With no track list passed, the created-playlist message is shown; otherwise the
            // content-added message is shown.
            int message = (TracksListModel) fragment.tracksList.getValue() == null ? R.string.playlist_created : R.string.add_content_success;
            fragment.showMessage(message);
        } else {
            ToolbarFragment.showError$default(this.fragment, 0, 1, null);
        }
    }
}
