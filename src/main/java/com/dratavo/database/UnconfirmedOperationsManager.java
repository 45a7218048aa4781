/*
 * Keeps a user's editor operations for each project in the local database while offline, and later
 * sends them to the server. saveMessage and convertInitialToolsToOperations create the user and
 * project rows on first use, then rewrite the project's stored message. hasOperations reads each
 * project's change flag. The send path parses a project's stored message and posts it with the
 * initial received operations and the app version code. It retries failed posts a few times and
 * turns every outcome into a ResultContainer. The My Docs variant then deletes the rows that
 * synced. Public methods run on the database scheduler and deliver results on the main thread.
 */
package com.dratavo.database;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.room.EmptyResultSetException;

import com.dratavo.common_uses.NewMessage;
import com.dratavo.common_uses.tools.Operation;
import com.dratavo.common_uses.utils.CustomSchedulers;
import com.dratavo.database.entities.ProjectEntity;
import com.dratavo.database.entities.UserEntity;
import com.dratavo.editor.exceptions.BaseProjectSyncException;
import com.dratavo.editor.exceptions.EmptyOperationsException;
import com.dratavo.editor.exceptions.TooManyAttemptsException;
import com.dratavo.editor.widget.overlaylayout.OverlayView;
import com.dratavo.ga.GAManager;
import com.dratavo.protocol.Auth3;
import com.dratavo.utils.UnconfirmedOperationsUtils;
import com.dratavo.utils.model.DataProvider;
import com.dratavo.widget.newtool.NewMessage3;
import com.dratavo.widget.newtool.Tool;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UnconfirmedOperationsManager {

    private UnconfirmedOperationsUtils operationsUtils;
    private LocalUserDataSource userDataSource;

    /**
     * Counts retries after the first attempt. The handler lets attempts 2 to 4 through and turns
     * the fourth failure into TooManyAttemptsException.
     */
    private static final int OPERATIONS_MAX_RETRY_COUNT = 3;
    /**
     * Milliseconds to wait before each new try of the send.
     */
    private static final int RETRY_DELAY = 50;

    /**
     * Sent with every sync. It stays 0 if the package lookup fails.
     */
    private int versionCode;
    private DataProvider dataProvider;
    private GAManager gaManager;


    public UnconfirmedOperationsManager(Context context) {
        UsersDatabase database = UsersDatabase.getInstance(context);
        this.userDataSource = new LocalUserDataSource(database.userDao());
        operationsUtils = new UnconfirmedOperationsUtils();
        dataProvider = DataProvider.getInstance(context);

        gaManager = GAManager.getInstance(context);

        versionCode = 0;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context
                    .getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Emits true when any stored project of the user has its change flag set. A null or empty
     * list, or no flagged project, gives false.
     */
    public Observable<Boolean> hasOperations(String userId) {
        return userDataSource.getProjects(userId)
                .toObservable()
                .flatMap(projects -> {
                    if (projects == null || projects.isEmpty()) {
                        return Observable.just(false);
                    }
                    for (ProjectEntity project : projects) {
                        if (project.hasChanges()) {
                            return Observable.just(true);
                        }
                    }
                    return Observable.just(false);
                })
                .subscribeOn(CustomSchedulers.db)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The analytics event fires for every result, failed ones included, because the send stream
     * turns its errors into a failed result. Unlike the My Docs path, this one does not delete the
     * local row.
     */
    public Observable<ResultContainer> sendUnconfirmedOperationsEditor(String userId, String projectId) {
        return getSendUnconfirmedOperationsObservable(userId, projectId)
                .doOnNext(result -> gaManager.eventAction("offline_editor", "sync_from_editor"))
                .subscribeOn(CustomSchedulers.db)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends every stored project of the user through flatMap, without waiting for earlier ones to
     * finish. A successful project's row is deleted, and a failed one stays for a later attempt.
     * Once all projects finish, one true is emitted whatever the outcomes, and an empty project
     * list also gives true.
     */
    public Observable<Boolean> sendUnconfirmedOperationsMyDocs(String userId) {
        return userDataSource.getProjects(userId)
                .doOnSuccess(projects -> gaManager.eventAction("offline_editor", "sync_from_my_docs"))
                .toObservable()
                .flatMap(Observable::fromIterable)
                .flatMap(project -> getSendUnconfirmedOperationsObservable(userId, project.getProjectId()))
                .flatMap(projectResult -> {
                    // A project that had no operations or was not found also counts as success, so
                    // its row is cleared as well.
                    if (ResultContainer.STATUS_SUCCESS.equals(projectResult.status)) {
                        return userDataSource.deleteProject(userId, projectResult.projectId).toObservable();
                    } else {
                        return Observable.just(projectResult.status);
                    }
                })
                .flatMap(deleted -> Observable.just((Serializable) deleted))
                .toList()
                .toObservable()
                .flatMap(serializables -> Observable.just(true))
                .subscribeOn(CustomSchedulers.db)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits one ResultContainer per project and never errors.
     */
    private Observable<ResultContainer> getSendUnconfirmedOperationsObservable(String userId, String projectId) {
        return userDataSource.getProject(userId, projectId)
                .toObservable()
                .flatMap(project -> {
                    NewMessage3 message = operationsUtils.parseOperationsIntoNewMessage3(project.getMessage(), userId);

                    // Raising an error here lets the handler at the end report the empty case as
                    // success without a network call.
                    if (message.operations.isEmpty()) {
                        return Observable.error(new EmptyOperationsException("emptyOperationsException"));
                    }

                    // The retry below resubscribes only this send, not the project read or the
                    // parsing.
                    return dataProvider.sendUnconfirmedOperations(message,
                            InitialReceivedOperations.fromString(project.getInitialReceivedOperations()),
                            projectId, versionCode)
                            .toObservable()
                            .flatMap((operationsData) -> {
                                // A reply counts as synced only when its result flag is set, data
                                // is present and data reports success. Any other reply becomes an
                                // error so that retryWhen tries again.
                                if (operationsData.result && operationsData.data != null && operationsData.data.success) {
                                    return Observable.just(new ResultContainer(ResultContainer.STATUS_SUCCESS, projectId));
                                }
                                return Observable.error(new BaseProjectSyncException());
                            })
                            // Retries with a short delay, giving up after the maximum number of attempts
                            .retryWhen((observable) -> observable.flatMap(new Function<Throwable, Observable<?>>() {
                                // A fresh counter exists for each subscription, because retryWhen
                                // calls its handler once per subscription.
                                int retryCount = 0;

                                @Override
                                public Observable<?> apply(Throwable throwable) {
                                    retryCount += 1;
                                    // Failures 1 to 3 give counts 1 to 3 and a 50 ms timer each.
                                    // The fourth failure gives 4, which is above 3, so the send
                                    // ends with TooManyAttemptsException.
                                    if (retryCount > OPERATIONS_MAX_RETRY_COUNT) {
                                        return Observable.error(new TooManyAttemptsException());
                                    }
                                    return Observable.timer(RETRY_DELAY, TimeUnit.MILLISECONDS);
                                }
                            }));
                })
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof EmptyOperationsException || throwable instanceof EmptyResultSetException) {
                        return Observable.just(new ResultContainer(ResultContainer.STATUS_SUCCESS, projectId));
                    }
                    // Every other error becomes a failed result for this project id, including too
                    // many attempts and errors from parsing or the database.
                    return Observable.just(new ResultContainer(ResultContainer.STATUS_FAILED, projectId));
                });
    }

    /**
     * Removes all stored projects of the user and emits the integer the DAO returns.
     */
    public Single<Integer> deleteOperations(String userId) {
        return userDataSource.deleteProject(userId)
                .subscribeOn(CustomSchedulers.db)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Integer> deleteOperations(String userId, String projectId) {
        return userDataSource.deleteProject(userId, projectId)
                .subscribeOn(CustomSchedulers.db)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Linear scan that matches on id alone, whatever the content. Deduplicating n operations this
     * way takes O(n²) comparisons.
     */
    private boolean containsOperationWithSameId(List<Operation> operations, Operation operation) {
        for (Operation iterateOperation : operations) {
            if (iterateOperation.id.equals(operation.id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates the user row and then the project row if either is missing. It appends the operation
     * if its id is not stored yet, writes the row back and emits it. initialOperations is used
     * only when the project row is created. Existing rows keep their stored initial operations.
     */
    public Single<ProjectEntity> saveMessage(List<com.dratavo.protocol.Operation> initialOperations, String userId, String projectId, Operation operation) {
        return userDataSource.getUser(userId)
                .onErrorResumeNext(throwable -> {
                    // Only a missing user is recovered by inserting one. Other errors pass on and
                    // skip the later steps.
                    if (throwable instanceof EmptyResultSetException) {
                        UserEntity user = new UserEntity(userId);
                        return userDataSource.insertUser(user)
                                .toSingleDefault(user);
                    }
                    return Single.error(throwable);
                })
                .flatMap(user -> userDataSource.getProject(userId, projectId))
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof EmptyResultSetException) {
                        // A new row already holds this operation and is flagged as changed. The
                        // next step finds the operation's id there and does not append it twice.
                        NewMessage3 newMessage = new NewMessage3(operation);
                        ProjectEntity newProject = new ProjectEntity(userId, 0, projectId,
                                newMessage.toString(), true, InitialReceivedOperations.stringValue(initialOperations));
                        return userDataSource.insertProject(newProject)
                                .toSingleDefault(newProject);
                    }
                    return Single.error(throwable);
                })
                .flatMap(project -> {
                    NewMessage3 message = operationsUtils.parseOperationsIntoNewMessage3(project.getMessage(), userId);

                    // A later operation whose id is already stored is dropped; it does not replace
                    // the stored one.
                    if (!containsOperationWithSameId(message.operations, operation)) {
                        message.operations.add(operation);
                    }

                    // The flag is sticky: once true it stays true. Otherwise it takes this
                    // operation's hasChangedContent result.
                    boolean hasChanges = project.hasChanges();
                    if (!hasChanges) {
                        hasChanges = operation.hasChangedContent();
                    }
                    ProjectEntity updatedProject = new ProjectEntity(userId, project.getId(), projectId,
                            message.toString(), hasChanges, project.getInitialReceivedOperations());

                    return userDataSource.updateProject(updatedProject)
                            .toSingleDefault(updatedProject);
                })
                .subscribeOn(CustomSchedulers.db)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Replaces a project's stored operations with ones built from the given tools and sets auth
     * and destroy. It clears the change flag, overwrites the initial received operations and emits
     * an empty string. The tools are converted when this method is called, on the calling thread,
     * not when the Single is subscribed.
     */
    public Single<String> convertInitialToolsToOperations(String userId, String projectId, List<com.dratavo.protocol.Operation> initialReceivedOperations,
                                                          List<Tool> tools, Auth3 auth, NewMessage.Destroy destroy) {
        List<Operation> operations = convertToolsToOperations(tools);
        return userDataSource.getUser(userId)
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof EmptyResultSetException) {
                        UserEntity user = new UserEntity(userId);
                        return userDataSource.insertUser(user)
                                .toSingleDefault(user);
                    }
                    return Single.error(throwable);
                })
                .flatMap(user -> userDataSource.getProject(userId, projectId))
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof EmptyResultSetException) {
                        // For a new row, the step below rebuilds this same message from the same
                        // operations and writes it again.
                        NewMessage3 newMessage = new NewMessage3();
                        newMessage.auth = auth;
                        newMessage.destroy = destroy;
                        newMessage.operations = new ArrayList<>();
                        for (Operation operation : operations) {
                            if (!containsOperationWithSameId(newMessage.operations, operation)) {
                                newMessage.operations.add(operation);
                            }
                        }

                        ProjectEntity newProject = new ProjectEntity(userId, 0, projectId, newMessage.toString(),
                                false, InitialReceivedOperations.stringValue(initialReceivedOperations));
                        return userDataSource.insertProject(newProject)
                                .toSingleDefault(newProject);
                    }
                    return Single.error(throwable);
                })
                .flatMap(project -> {
                    NewMessage3 message = operationsUtils.parseOperationsIntoNewMessage3(project.getMessage(), userId);
                    message.auth = auth;
                    message.destroy = destroy;
                    // Operations stored before are replaced, not merged. When tools share an id,
                    // the first one is kept.
                    message.operations = new ArrayList<>();
                    for (Operation operation : operations) {
                        if (!containsOperationWithSameId(message.operations, operation)) {
                            message.operations.add(operation);
                        }
                    }

                    ProjectEntity updatedProject = new ProjectEntity(userId, project.getId(), projectId,
                            message.toString(), false, InitialReceivedOperations.stringValue(initialReceivedOperations));

                    return userDataSource.updateProject(updatedProject)
                            .toSingleDefault("");
                })
                .subscribeOn(CustomSchedulers.db)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Saves each tool's initial content state before converting it, even for tools whose
     * conversion gives null. Those tools are then skipped, and the result keeps the tools' order.
     */
    private List<Operation> convertToolsToOperations(List<? extends Tool> tools) {
        List<Operation> operations = new LinkedList<>();
        for (Tool tool : tools) {
            tool.saveInitialContentState();
            Operation operation = OverlayView.convertToolToOperation(tool);
            if (operation != null) {
                operations.add(operation);
            }
        }
        return operations;
    }

    /**
     * Outcome of syncing one project. As a non-static inner class, each instance holds a reference
     * to its manager.
     */
    public class ResultContainer {

        static final String STATUS_FAILED = "statusFailed";

        static final String STATUS_SUCCESS = "statusSuccess";

        public String status;

        public String projectId;

        public ResultContainer(String status, String projectId) {
            this.status = status;
            this.projectId = projectId;
        }

        public boolean isSuccess() {
            return STATUS_SUCCESS.equals(status);
        }

    }
}
