/*
 * Adapts one FFmpeg command run to an RxJava FlowableOnSubscribe, so that subscribing starts the
 * run. The repository, the argument array and the output path are fixed at construction and handed
 * to a SpliceCallback, which turns the run's completion or failure into emitter signals.
 */
package com.telnolix.water.mvvm.model.repository.export;

import com.coder.ffmpeg.jni.FFmpegCommand;
import com.telnolix.water.mvvm.model.entity.ResponseModel;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

class SpliceCommand implements FlowableOnSubscribe<ResponseModel<String>> {

    final VideoRepository repository;
    final String[] commands;
    final String outputPath;

    SpliceCommand(VideoRepository repository, String[] commands, String outputPath) {
        this.repository = repository;
        this.commands = commands;
        this.outputPath = outputPath;
    }

    @Override
    public void subscribe(@io.reactivex.rxjava3.annotations.NonNull final FlowableEmitter<ResponseModel<String>> emitter) {
        // The result comes through the callback rather than from this call, and each new
        // subscription runs the command again.
        FFmpegCommand.runCmd(commands, new SpliceCallback(this, emitter));
    }
}
