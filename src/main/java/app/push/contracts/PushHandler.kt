package app.push.contracts

interface PushHandler
